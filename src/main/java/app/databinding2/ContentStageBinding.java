/*
 * Binds content_stage, the puzzle screen: a ConstraintLayout root with the board, ad views, stat
 * labels and toolbar buttons. sViewsWithIds gives each of fifteen child ids a slot from 1 to 15.
 * mapBindings fills a sixteen-slot array with the root at 0. The private constructor reorders
 * those slots into the base class's alphabetical parameter list. With no variables, invalidateAll
 * and executeBindings only set and clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.slitherloop.R;
import norvetec.slitherloop.ui.stage.StageBoardView;

import androidx.databinding.DataBindingComponent;

public class ContentStageBinding extends ContentStageBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_small_view, 1);
        sViewsWithIds.put(R.id.toolbar_close, 2);
        sViewsWithIds.put(R.id.toolbar_replay, 3);
        sViewsWithIds.put(R.id.toolbar_undo, 4);
        sViewsWithIds.put(R.id.toolbar_redo, 5);
        sViewsWithIds.put(R.id.toolbar_verify, 6);
        sViewsWithIds.put(R.id.toolbar_next, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.stage_difficulty, 9);
        sViewsWithIds.put(R.id.stage_index, 10);
        sViewsWithIds.put(R.id.stage_time, 11);
        sViewsWithIds.put(R.id.stage_moves, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.stage_board_view, 14);
        sViewsWithIds.put(R.id.ad_template_view, 15);
    }
    public final ConstraintLayout rootLayout;

    public ContentStageBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the root plus the 15 ids. It must stay one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ContentStageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: stageMoves is the eighth view parameter but stage_moves has
        // slot 12, and stageTime, the ninth, has slot 11, so bindings[12] comes before
        // bindings[11]. A cast that does not match the view in its slot fails at run time with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1], (TemplateView) bindings[15]
            , (Guideline) bindings[8], (Guideline) bindings[13]
            , (StageBoardView) bindings[14], (TextView) bindings[9]
            , (TextView) bindings[10], (TextView) bindings[12]
            , (TextView) bindings[11], (ImageView) bindings[2]
            , (ImageView) bindings[7], (ImageView) bindings[5]
            , (ImageView) bindings[3], (ImageView) bindings[4]
            , (ImageView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The field initializer sets -1 after the super constructor returns, the constructor's
     * invalidateAll then sets 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
}
