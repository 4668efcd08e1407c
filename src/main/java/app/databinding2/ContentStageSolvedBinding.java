/*
 * Binds content_stage_solved, the solved-stage screen: a ConstraintLayout root with ad views,
 * toolbar buttons, four guidelines, a screenshot ImageView, and text labels for current, best and
 * median time and moves. Thirty child ids get slots 1 to 30, and mapBindings fills a 31-slot array
 * with the root at 0. The private constructor passes the slots to ContentStageSolvedBaseBinding in
 * that class's parameter order, not in slot order. There are no variables: invalidateAll sets one
 * dirty bit and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.slitherloop.R;

import androidx.databinding.DataBindingComponent;

public class ContentStageSolvedBinding extends ContentStageSolvedBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 (ad_small_view, the six toolbar buttons and guideline) match
        // ContentStageBinding's table. From 9 on the two tables differ, and ad_template_view moves
        // from 15 to 30.
        sViewsWithIds.put(R.id.ad_small_view, 1);
        sViewsWithIds.put(R.id.toolbar_close, 2);
        sViewsWithIds.put(R.id.toolbar_replay, 3);
        sViewsWithIds.put(R.id.toolbar_undo, 4);
        sViewsWithIds.put(R.id.toolbar_redo, 5);
        sViewsWithIds.put(R.id.toolbar_verify, 6);
        sViewsWithIds.put(R.id.toolbar_next, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.solved_congratulations, 9);
        sViewsWithIds.put(R.id.solved_message, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.solved_time_label, 12);
        sViewsWithIds.put(R.id.solved_moves_label, 13);
        sViewsWithIds.put(R.id.solved_time_current_label, 14);
        sViewsWithIds.put(R.id.solved_time_best_label, 15);
        sViewsWithIds.put(R.id.solved_time_median_label, 16);
        sViewsWithIds.put(R.id.solved_time_current, 17);
        sViewsWithIds.put(R.id.solved_time_best, 18);
        sViewsWithIds.put(R.id.solved_time_median, 19);
        sViewsWithIds.put(R.id.solved_moves_current_label, 20);
        sViewsWithIds.put(R.id.solved_moves_best_label, 21);
        sViewsWithIds.put(R.id.solved_moves_median_label, 22);
        sViewsWithIds.put(R.id.solved_moves_current, 23);
        sViewsWithIds.put(R.id.solved_moves_best, 24);
        sViewsWithIds.put(R.id.solved_moves_median, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.solved_difficulty, 27);
        sViewsWithIds.put(R.id.solved_screenshot, 28);
        sViewsWithIds.put(R.id.guideline4, 29);
        sViewsWithIds.put(R.id.ad_template_view, 30);
    }
    public final ConstraintLayout rootLayout;

    public ContentStageSolvedBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is the root plus the 30 ids and must stay one more than the highest slot above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 followed by the mapped child views
    private ContentStageSolvedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast is checked at run time against the view actually in that slot. For example,
        // slot 28 (solved_screenshot) sits in the seventeenth view position as an ImageView,
        // between TextViews. A ClassCastException here means the layout and these indices
        // disagree. Guideline slots 8, 26, 11 and 29 fill positions three to six.
        super(bindingComponent, root, 0
            , (View) bindings[1], (TemplateView) bindings[30]
            , (Guideline) bindings[8], (Guideline) bindings[26]
            , (Guideline) bindings[11], (Guideline) bindings[29]
            , (TextView) bindings[9], (TextView) bindings[27]
            , (TextView) bindings[10], (TextView) bindings[24]
            , (TextView) bindings[21], (TextView) bindings[23]
            , (TextView) bindings[20], (TextView) bindings[13]
            , (TextView) bindings[25], (TextView) bindings[22]
            , (ImageView) bindings[28], (TextView) bindings[18]
            , (TextView) bindings[15], (TextView) bindings[17]
            , (TextView) bindings[14], (TextView) bindings[12]
            , (TextView) bindings[19], (TextView) bindings[16]
            , (ImageView) bindings[2], (ImageView) bindings[7]
            , (ImageView) bindings[5], (ImageView) bindings[3]
            , (ImageView) bindings[4], (ImageView) bindings[6]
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
        // From here until executeBindings resets the flag, hasPendingBindings returns true.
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
