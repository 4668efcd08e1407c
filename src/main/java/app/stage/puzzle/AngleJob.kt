package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Finds the rotation angle (0/90/180/270) of a puzzle from its sub-layout slot. */
class AngleJob(private val puzzleIndex: Int, private val angleCode: Int) {

    suspend fun run(): Int {
        val subLayoutIndex = withContext(Dispatchers.Default) { TotalPuzzleCounter.getTotal(angleCode) }
        // Integer division picks the quarter: with 10 per slot, index 25 gives 2, so 270. A
        // quotient of 4 or more gives 999.
        return when (puzzleIndex / subLayoutIndex) {
            0 -> 90
            1 -> 180
            2 -> 270
            3 -> 0
            else -> 999
        }
    }
}
