/*
 * Exposes a list item's root ConstraintLayout, its ImageView icon and its index TextView as final
 * fields, set once when the binding is constructed and passed the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemIconBinding extends VariableFreeBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView itemIcon;
    public final TextView itemIndex;

    public ItemIconBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView itemIcon, TextView itemIndex) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemIcon = itemIcon;
        this.itemIndex = itemIndex;
    }

}
