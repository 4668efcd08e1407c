package app.stage.puzzle

import norvetec.slitherloop.ui.stage.StageActivity

/**
 * Closes the stage once the activity has settled.
 */
suspend fun exitStage(activity: StageActivity) {
    // The stage is finished only after awaitSettled returns, never before.
    activity.awaitSettled()
    activity.finish()
}
