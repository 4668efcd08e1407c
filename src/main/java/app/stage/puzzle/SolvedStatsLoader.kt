/*
 * Fills the best and median time and move fields for one puzzle, running the time query and then
 * the move query in sequence.
 */
package app.stage.puzzle

import app.persistence.SolveRecord
import app.stage.SolvedMovesQuery
import app.stage.SolvedTimesQuery

class SolvedStatsLoader(
    private val observer: SolvedResultObserver,
    private val solveRecord: SolveRecord
) {
    suspend fun load() {
        val viewModel = observer.activity.viewModel

        // Длительности и количество ходов в сохранённых решениях
        val times = SolvedTimesQuery(viewModel, solveRecord.puzzleId).run()
        // Index 0 is shown as the best value and the middle index as the median, so the query
        // result is read as already sorted. An empty result throws here.
        observer.binding.solvedTimeBest.text = observer.activity.formatTime(times[0])
        // For an even count the two middle values are averaged, so 10, 20, 30, 40 gives (20 + 30)
        // / 2 = 25. For a count of five, index 2 is used.
        val median = if (times.size % 2 == 0)
            (times[times.size/2-1] + times[times.size/2]) / 2
        else
            times[times.size/2]
        observer.binding.solvedTimeMedian.text = observer.activity.formatTime(median)

        val moves = SolvedMovesQuery(viewModel, solveRecord.puzzleId).run()
        observer.binding.solvedMovesBest.text = moves[0].toString()
        val medMoves = if (moves.size % 2 == 0)
            (moves[moves.size/2-1] + moves[moves.size/2]) / 2
        else
            moves[moves.size/2]
        observer.binding.solvedMovesMedian.text = medMoves.toString()
    }
}
