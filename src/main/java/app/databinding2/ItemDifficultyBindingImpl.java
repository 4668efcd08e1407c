/*
 * Binds a difficulty list item by mapping its root once into a three-slot array. Unlike the ad
 * bindings, the root layout is not a field of its own here: slot 0 is passed to the base class as
 * rootLayout with the two TextViews from slots 1 and 2. The dirty flag only marks whether a rebind
 * is pending, and executeBindings simply clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import norvetec.slitherloop.R;

public class ItemDifficultyBindingImpl extends ItemDifficultyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.item_difficulty, 1);
        viewIdMap.put(R.id.item_puzzles, 2);
    }
    public long dirtyFlags = -1L;

    public ItemDifficultyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once and handed to the base binding.
    private ItemDifficultyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters: root layout, difficulty
        // text, puzzle count text.
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[0]
                ,(TextView) bindings[1]
                ,(TextView) bindings[2]
                );
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the base fields are assigned, because invalidateAll calls requestRebind on
        // the now-complete binding.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
