/*
 * Binds activity_stage: a CoordinatorLayout root that includes content_stage and owns that
 * layout's binding as a child. mapBindings fills a two-slot array, with the root at 0 and the
 * include's binding at 1. The private constructor passes slot 1 to the base class, clears the
 * root's layout tag, stores this binding under the dataBinding tag key, and then invalidates. Each
 * of the three binding methods handles this binding's own dirty flag and then forwards to
 * contentStage, so invalidating or executing the activity also covers the stage content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import androidx.databinding.DataBindingComponent;

public class ActivityStageBinding extends ActivityStageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"content_stage"},
            new int[] {1}, new int[] {R.layout.content_stage});
        // Besides the root and the include, no view needs a slot, so the id table is null and
        // mapBindings gets only sIncludes.
        sViewsWithIds = null;
    }
    public final CoordinatorLayout rootLayout;

    public ActivityStageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ActivityStageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ContentStageBaseBinding) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after contentStage is assigned, since invalidateAll() calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        contentStage.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (contentStage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentStage);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll() sets 0x2.
     */
    public long dirtyFlags = -1;
}
