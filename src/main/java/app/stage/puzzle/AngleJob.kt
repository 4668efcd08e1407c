package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Finds the rotation angle (0/90/180/270) of a puzzle from its position in its set. */
class AngleJob(private val puzzleIndex: Int, private val difficulty: Int) {

    suspend fun run(): Int {
        val total = withContext(Dispatchers.Default) { TotalPuzzleCounter.getTotal(difficulty) }
        // Integer division by the set's size: index 25 with a size of 10 gives 2, so 270. A
        // quotient of 4 or more gives 999.
        return when (puzzleIndex / total) {
            0 -> 90
            1 -> 180
            2 -> 270
            3 -> 0
            else -> 999
        }
    }
}
