package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

import androidx.databinding.DataBindingComponent;

/**
 * Index 0 is the root, 1 is the included content_level and 2 is the toolbar.
 */
public class ActivityLevelBinding extends ActivityLevelBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, one per index. The same 3 is passed to mapBindings below, so adding a view means
        // raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"content_level"},
            new int[] {1}, new int[] {R.layout.content_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    public final CoordinatorLayout rootLayout;

    public ActivityLevelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ActivityLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to the include binding and the toolbar. A layout holding another
        // type there throws ClassCastException here.
        super(bindingComponent, root, 1
            , (ContentLevelBaseBinding) bindings[1], (Toolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag the mapper matched on. The binding is then stored under the
        // dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last because invalidateAll() uses contentLevel, which is set only once the super constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        contentLevel.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (contentLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentLevel);
    }

    /**
     * Assigned after the super constructor and before the body, so it is -1 only until the
     * constructor's invalidateAll() sets 0x2.
     */
    public long dirtyFlags = -1;
}
