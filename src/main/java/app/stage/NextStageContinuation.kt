package app.stage

import app.stage.puzzle.TotalPuzzleCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opens the following stage when there is one, then closes this screen.
suspend fun NativeAdActivity.nextStage(difficulty: Int, index: Int) {
    val total = withContext(Dispatchers.IO) { TotalPuzzleCounter.getTotal(difficulty) }

    // With total 5, index 3 launches stage 4; index 4 only finishes.
    if (total > index + 1) {
        launchStage(difficulty, index + 1)
    }

    finish()
}
