package unnamed;

import android.view.View;

import norvetec.slitherloop.ui.stage.StageActivity;

// Shared click handler: action 0 goes back, action 1 asks before moving to the next stage.
public final class StageBackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action2 = this.action;
        if (action2 == 0) {
            ((StageActivity) this.target).onBackPressed();
        } else if (action2 == 1) {
            new StageActivity.SkipConfirmDialogFragment().show(((StageActivity) this.target).getSupportFragmentManager(), "NextConfirmDialogFragment");
        } else {
            throw null;
        }
    }

    public StageBackClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
