/*
 * Copies the seven rows of one puzzle into a 7x7 grid with '-' removed from each cell, then turns
 * it by the angle AngleJob derives from the index. Angles 0, 180 and 270 have their own branches;
 * 90 and any other value take the last branch.
 */
package app.stage.puzzle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the puzzle set for [difficulty], takes puzzle [puzzleIndex] from it and
 * rotates it by the angle resolved for that puzzle.
 */
class PuzzleRotationJob(private val difficulty: Int, private val puzzleIndex: Int) {

    suspend fun run(): Array<Array<String>> {
        val rowCount = 7
        val colCount = 7
        val puzzles = PuzzleRepository.getPuzzles(difficulty)
        val angle = withContext(Dispatchers.Default) { AngleJob(puzzleIndex, difficulty).run() }

        // Load base puzzle data, strip '-' separators.
        val base = Array(rowCount) { Array(colCount) { "" } }
        // Row 0 of a puzzle entry is skipped; IdWithPuzzleJob reads it as the base id.
        for (row in 1..rowCount) {
            for (col in 0 until colCount) {
                // Each cell is one character of the row string.
                base[row - 1][col] = puzzles[puzzleIndex][row][col].toString().replace("-", "")
            }
        }

        val rotated = Array(rowCount) { Array(colCount) { "" } }
        when (angle) {
            180 -> for (i in 0 until rowCount) for (c in 0 until colCount)
                rotated[i][c] = base[rowCount - 1 - i][colCount - 1 - c]
            270 -> for (i in 0 until rowCount) for (c in 0 until colCount)
                // Example: rotated[0][0] takes base[0][6], the top-right cell.
                rotated[i][c] = base[c][rowCount - 1 - i]
            0 -> for (i in 0 until rowCount) for (c in 0 until colCount)
                rotated[i][c] = base[i][c]
            else -> for (i in 0 until rowCount) for (c in 0 until colCount)
                // Example: rotated[0][0] takes base[6][0], the bottom-left cell, a clockwise
                // quarter turn.
                rotated[i][c] = base[colCount - 1 - c][i]
        }
        return rotated
    }
}
