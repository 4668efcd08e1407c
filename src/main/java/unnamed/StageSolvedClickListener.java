/*
 * Handles clicks on the solved screen, picking back navigation or the next stage by the action
 * code fixed at construction; the target is cast to StageSolvedActivity on each click.
 */
package unnamed;

import android.view.View;

import norvetec.slitherloop.ui.stage.StageSolvedActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.stage.NextStageContinuationKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Shared click handler for the solved screen: action 0 goes back, action 1 launches the next stage.
public final class StageSolvedClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ((StageSolvedActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
        } else if (this.action == 1) {
            StageSolvedActivity activity = (StageSolvedActivity) this.target;
            // Difficulty and index are captured at click time, before the coroutine starts.
            int difficulty = activity.getDifficulty();
            int index = activity.getIndex();
            // The lifecycle scope cancels this coroutine when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> NextStageContinuationKt.nextStage(activity, difficulty, index, continuation));
        } else {
            throw null;
        }
    }

    public StageSolvedClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
