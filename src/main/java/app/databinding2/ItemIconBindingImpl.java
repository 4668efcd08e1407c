/*
 * Binds an icon list item: one pass over the root fills three slots, where slot 0 becomes the
 * inherited rootLayout, slot 1 the icon and slot 2 the index text. After construction,
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings only resets the
 * flag, since the binding has no values to push into its views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

public class ItemIconBindingImpl extends ItemIconBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.item_icon, 1);
        viewIdMap.put(R.id.item_index, 2);
    }
    public long dirtyFlags = -1L;
    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // viewIdMap maps the icon id to slot 1 and the index id to slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and handed to the base binding.
    private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[0]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
                );
        // rootLayout is the inherited field, already assigned by the super call above.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        // The lock makes the reset visible to hasPendingBindings on other threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
