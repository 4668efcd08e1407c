package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Appends the resolved angle to the puzzle's base id, e.g. "abc" + 90 -> "abc_90". */
class IdWithPuzzleJob(private val puzzles: Array<Array<String>>, private val puzzleIndex: Int) {

    suspend fun run(): String {
        // Row 0 of each puzzle holds its base id, e.g. "abc" at slot 2 gives "abc_270".
        val originalId = puzzles[puzzleIndex][0]
        return buildString {
            append(originalId)
            append('_')
            append(withContext(Dispatchers.Default) { PuzzleAngleJob(puzzleIndex, puzzles).run() })
        }
    }
}
