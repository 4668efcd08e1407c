/*
 * Binds activity_main: a CoordinatorLayout root holding a toolbar and an included content_main
 * layout, whose binding becomes a child of this one. The public constructor has mapBindings walk
 * the inflated tree into three slots: the root at 0, the include's binding at 1 and the toolbar at
 * 2. The private constructor hands slots 1 and 2 to the base class. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty flag first and then
 * pass through to contentMain, so rebinding the activity also rebinds its content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends ActivityMainBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"content_main"},
            new int[] {1}, new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    public final CoordinatorLayout rootLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count. sIncludes fills slot 1 and sViewsWithIds fills slot 2, so the
        // tables, this count and the casts below must all agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ContentMainBaseBinding) bindings[1], (Toolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last, because invalidateAll() calls into contentMain, which is set only after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentMain);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1;
}
