package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the row's root layout, icon and index text. All three are final and come straight from the
 * arguments.
 */
public abstract class ItemIconBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView indexText;

    public ItemIconBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView indexText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.indexText = indexText;
    }

}
