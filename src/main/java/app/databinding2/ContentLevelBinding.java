/*
 * Binds content_level, a ConstraintLayout root with a single RecyclerView. mapBindings collects
 * the root and the list into a two-slot array. The private constructor hands the list to the base
 * class and tags the root with this binding, and invalidateAll marks it dirty. The layout has no
 * variables or includes, so executeBindings only clears the flag and writes nothing to the views.
 * hasPendingBindings reports true only until that clear happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import norvetec.slitherloop.R;

public class ContentLevelBinding extends ContentLevelBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    public final ConstraintLayout rootLayout;

    public ContentLevelBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the root at 0 and recycler_view at 1 from sViewsWithIds. No include
        // table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ContentLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, where the activity bindings pass 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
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
     * Holds -1 only until the constructor's invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1;
}
