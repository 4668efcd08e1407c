package app.stage.puzzle

import app.persistence.SolveRecord

class SolvedStatsLoader(
    private val observer: SolvedResultObserver,
    private val solveRecord: SolveRecord
) {
    suspend fun load() {
        val solveRepository = observer.activity.repository

        // Длительности и количество ходов в сохранённых решениях
        val times = solveRepository.getTimesByPuzzleId(solveRecord.puzzleId)
        // Element 0 is shown as the best time, so the list must be non-empty and sorted best
        // first. An empty list throws here.
        observer.binding.solvedTimeBest.text = formatTime(observer.activity, times[0])
        // An even count averages the two middle values. For example, 40 and 50 give 45.
        val median = if (times.size % 2 == 0)
            (times[times.size/2-1] + times[times.size/2]) / 2
        else
            times[times.size/2]
        observer.binding.solvedTimeMedian.text = formatTime(observer.activity, median)

        // Moves follow the same rules as times: non-empty, best first, and the median is averaged
        // on an even count.
        val moves = solveRepository.getMovesByPuzzleId(solveRecord.puzzleId)
        observer.binding.solvedMovesBest.text = moves[0].toString()
        val medMoves = if (moves.size % 2 == 0)
            (moves[moves.size/2-1] + moves[moves.size/2]) / 2
        else
            moves[moves.size/2]
        observer.binding.solvedMovesMedian.text = medMoves.toString()
    }
}
