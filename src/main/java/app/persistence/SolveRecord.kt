package app.persistence

import java.util.Date

/**
 * One row of the stats table: a finished or abandoned attempt at a puzzle.
 */
data class SolveRecord(
    var id: Int = 0,
    var puzzleId: String = "",
    var moves: Int = 0,
    var time: Long = 0,
    var imageFileName: String? = null,
    var solved: Boolean = false,
    var solvedAt: Date? = null
)
