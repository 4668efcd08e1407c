/*
 * Binds activity_stage_solved: a CoordinatorLayout root whose one mapped child is the included
 * content_stage_solved layout, held as a child binding. mapBindings returns the root at slot 0 and
 * the include's binding at slot 1. The private constructor passes slot 1 to the base class, moves
 * the root from its layout tag to the dataBinding tag key, and calls invalidateAll. Dirty state,
 * pending checks and execution each start with this binding's own flag and then continue into
 * contentStageSolved.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import androidx.databinding.DataBindingComponent;

public class ActivityStageSolvedBinding extends ActivityStageSolvedBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"content_stage_solved"},
            new int[] {1}, new int[] {R.layout.content_stage_solved});
        sViewsWithIds = null;
    }
    public final CoordinatorLayout rootLayout;

    public ActivityStageSolvedBinding(DataBindingComponent bindingComponent, View root) {
        // The count is 2, the root plus the include. Unlike activity_main and activity_level,
        // there is no toolbar slot here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ActivityStageSolvedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ContentStageSolvedBaseBinding) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after contentStageSolved is set, since invalidateAll() calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so by the time a rebind runs, both this
        // binding and the content binding report pending work.
        contentStageSolved.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (contentStageSolved.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentStageSolved);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll() sets 0x2.
     */
    public long dirtyFlags = -1;
}
