/*
 * Sets the action bar subtitle to the puzzle count for the activity's difficulty, for example "40
 * puzzles", with the count computed on a background dispatcher.
 */
package app.levelselect

import app.stage.puzzle.TotalPuzzleCounter
import norvetec.slitherloop.ui.level.LevelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PuzzleCountLoader(private val activity: LevelActivity) {

    suspend fun load () {
        // With no support action bar, the count is never computed.
        activity.supportActionBar?.apply {
            val difficulty = LevelActivity.difficultyOf(activity)
            subtitle =
                "${(withContext(Dispatchers.Default){TotalPuzzleCounter.getTotal(difficulty)})} puzzles"
        }
    }

}
