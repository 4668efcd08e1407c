/*
 * Turns a layout resource id and an inflated view into the generated binding for one of thirteen
 * app layouts. The static table maps each R.layout id to a local index from 1 to 13. getDataBinder
 * looks the id up, requires the view to carry the exact "layout/<name>_0" tag for that index, and
 * builds the matching binding class. An unknown id gives null. collectDependencies hands the
 * library's base-adapter mapper to the framework so its layouts resolve too. getLayoutId goes the
 * other way, from such a tag back to a layout id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import app.databinding2.ActivityLevelBinding;
import app.databinding2.ActivityMainBinding;
import app.databinding2.ActivityStageBinding;
import app.databinding2.ActivityStageSolvedBinding;
import app.databinding2.AdBigBindingImpl;
import app.databinding2.AdLargeBindingImpl;
import app.databinding2.AdMediumBindingImpl;
import app.databinding2.ContentLevelBinding;
import app.databinding2.ContentMainBinding;
import app.databinding2.ContentStageBinding;
import app.databinding2.ContentStageSolvedBinding;
import app.databinding2.ItemDifficultyBindingImpl;
import app.databinding2.ItemIconBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used by the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
    // reads 0 as "not one of ours". Each index here must match a case in the switch. Class names
    // need not match layout names: index 12, item_difficulty_ad_big, builds AdBigBindingImpl, and
    // index 13, item_level, builds ItemIconBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stage, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stage_solved, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_level, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_stage, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_stage_solved, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_large, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_medium, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_difficulty, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_difficulty_ad_big, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.content_stage gives 7, which reaches case 7. An id missing from the table
    // gives 0, which skips the block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag fails loudly here instead of quietly yielding no binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException naming the
      // layout and the tag it received. The match is exact string equality, so a tag with any
      // other suffix throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_stage_0".equals(tag)) {
            return new ActivityStageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stage is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_stage_solved_0".equals(tag)) {
            return new ActivityStageSolvedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stage_solved is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/content_level_0".equals(tag)) {
            return new ContentLevelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_level is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/content_stage_0".equals(tag)) {
            return new ContentStageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_stage is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/content_stage_solved_0".equals(tag)) {
            return new ContentStageSolvedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_stage_solved is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_ad_large_0".equals(tag)) {
            return new AdLargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_large is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_ad_medium_0".equals(tag)) {
            return new AdMediumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_medium is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_difficulty_0".equals(tag)) {
            return new ItemDifficultyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_difficulty is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_difficulty_ad_big_0".equals(tag)) {
            return new AdBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_difficulty_ad_big is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_level_0".equals(tag)) {
            return new ItemIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. No case
    // builds a binding from several root views, so a tagged first view still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag convention, so the result can be passed back to getDataBinder as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<layout name>_0"; the id is the R.layout field of that name.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      // Covers null, a tag without the prefix, and a tag with no underscore at all. The seven
      // prefix characters hold no '_', so lastIndexOf below 7 can only be -1.
      return 0;
    }
    try {
      // Example: "layout/content_main_0" keeps index 7 up to the last '_', giving "content_main",
      // and returns the static int R.layout.content_main. Whatever follows the last underscore is
      // dropped, so "layout/item_level" would look up "item".
      return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, raised when no R.layout field has the name, is a
      // ReflectiveOperationException, so it returns 0 like a rejected tag.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only BR id is _all (0): no layout declares variables.
    return localId == 0 ? "_all" : null;
  }
}
