package app.stage

import app.stage.puzzle.TotalPuzzleCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opens the following stage when there is one, then closes this screen.
suspend fun NativeAdActivity.nextStage(stage0: Int, total0: Int) {
    val maxStage = withContext(Dispatchers.IO) { TotalPuzzleCounter.getTotal(stage0) }

    // With maxStage 5, total0 3 launches stage 4; total0 4 only finishes.
    if (maxStage > total0 + 1) {
        launchStage(stage0, total0 + 1)
    }

    finish()
}
