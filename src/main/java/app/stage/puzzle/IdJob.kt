package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Composes the puzzle id ("<baseId>_<angle>") for [puzzleIndex]. */
class IdJob(private val puzzleIndex: Int, private val difficulty: Int) {

    suspend fun run(): String {
        // The id is read from the set loaded for difficulty.
        val puzzles = PuzzleRepository.getPuzzles(difficulty)
        return withContext(Dispatchers.Default) { IdWithPuzzleJob(puzzles, puzzleIndex).run() }
    }
}
