package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Derives the rotation angle (0/90/180/270) of a puzzle from its layout. */
class PuzzleAngleJob(private val puzzleIndex: Int, private val puzzle: Array<Array<String>>) {

    suspend fun run(): Int {
        val subLayoutIndex = withContext(Dispatchers.Default) { puzzle.size }
        // Same quarter mapping as AngleJob, but the slot size comes from this layout's own size.
        return when (puzzleIndex / subLayoutIndex) {
            0 -> 90
            1 -> 180
            2 -> 270
            3 -> 0
            else -> 999
        }
    }
}
