package app.stage.puzzle

import norvetec.slitherloop.ui.stage.StageActivity

/**
 * Saves the attempt as unsolved, then closes the stage.
 */
suspend fun exitStage(activity: StageActivity) {
    // The stage is finished only after the attempt is saved, never before.
    activity.saveSolveStats()
    activity.finish()
}
