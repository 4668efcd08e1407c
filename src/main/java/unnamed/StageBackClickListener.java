/*
 * Routes each click by the action code fixed at construction, casting the target to StageActivity
 * every time, so the target must be one.
 */
package unnamed;

import android.view.View;

import norvetec.slitherloop.ui.stage.StageActivity;

// Shared click handler: action 0 goes back, action 1 asks before moving to the next stage.
public final class StageBackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ((StageActivity) this.target).onBackPressed();
        } else if (this.action == 1) {
            // Confirms before skipping: a new dialog is shown on each click, registered under the
            // NextConfirmDialogFragment tag.
            new StageActivity.SkipConfirmDialogFragment().show(((StageActivity) this.target).getSupportFragmentManager(), "NextConfirmDialogFragment");
        } else {
            throw null;
        }
    }

    public StageBackClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
