/*
 * Gives list-item code typed access to a difficulty row: its root ConstraintLayout and two
 * TextViews for the difficulty label and puzzle count. All three are final and assigned once in
 * the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemDifficultyBinding extends VariableFreeBinding {

    public final ConstraintLayout rootLayout;
    public final TextView itemDifficulty;
    public final TextView itemPuzzles;

    public ItemDifficultyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView itemDifficulty, TextView itemPuzzles) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemDifficulty = itemDifficulty;
        this.itemPuzzles = itemPuzzles;
    }

}
