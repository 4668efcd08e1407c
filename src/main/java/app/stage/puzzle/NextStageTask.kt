package app.stage.puzzle

import androidx.lifecycle.lifecycleScope
import app.stage.NextStageContinuation
import norvetec.slitherloop.ui.stage.StageActivity
import kotlinx.coroutines.launch

/**
 * Moves on to the next stage once the activity has settled.
 */
suspend fun nextStage(activity: StageActivity) {
    activity.awaitSettled()
    // Difficulty and index are read after settling, so the continuation gets the values current at
    // that point.
    val difficulty = activity.currentDifficulty
    val index = activity.index2

    // Next Stage Continuation
    activity.lifecycleScope.launch { NextStageContinuation(activity, difficulty, index) }
}
