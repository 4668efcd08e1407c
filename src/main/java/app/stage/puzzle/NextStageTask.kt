package app.stage.puzzle

import androidx.lifecycle.lifecycleScope
import app.stage.nextStage
import norvetec.slitherloop.ui.stage.StageActivity
import kotlinx.coroutines.launch

/**
 * Saves the attempt as unsolved, then moves on to the next stage.
 */
suspend fun nextStage(activity: StageActivity) {
    activity.saveSolveStats()
    // Difficulty and index are read after saving, so the continuation gets the values current at
    // that point.
    val difficulty = activity.difficulty
    val index = activity.index

    activity.lifecycleScope.launch { activity.nextStage(difficulty, index) }
}
