package app.stage.puzzle

/** Derives the rotation angle (0/90/180/270) of a puzzle from the size of its set. */
class PuzzleAngleJob(private val puzzleIndex: Int, private val puzzles: Array<Array<String>>) {

    suspend fun run(): Int {
        val total = puzzles.size
        // Same quarter mapping as AngleJob, with the size of the set it is given.
        return when (puzzleIndex / total) {
            0 -> 90
            1 -> 180
            2 -> 270
            3 -> 0
            else -> 999
        }
    }
}
