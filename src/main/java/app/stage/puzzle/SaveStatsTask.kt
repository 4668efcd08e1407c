/*
 * Fills the record with the puzzle id, moves, elapsed time and solve date from the activity, then
 * inserts it on the IO dispatcher and returns the same record carrying the id from the insert.
 */
package app.stage.puzzle

import app.persistence.SolveRecord
import app.stage.InsertStatsCoroutine
import norvetec.slitherloop.ui.stage.StageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Fills in the stats of the solved stage and stores them.
 */
suspend fun saveStats(activity: StageActivity, stats: SolveRecord): SolveRecord {
    val difficulty = activity.difficulty
    val index = activity.index

    stats.puzzleId = withContext(Dispatchers.IO) { IdJob(index, difficulty).run() }
    stats.moves = activity.moves

    // Adds the time since resumeTimeMillis to the stored total, e.g. 30000 ms stored plus 5000 ms
    // since resume gives 35000.
    activity.elapsedTime += System.currentTimeMillis() - activity.resumeTimeMillis
    stats.time = activity.elapsedTime

    stats.solvedAt = Date()

    stats.id = withContext(Dispatchers.IO) {
        InsertStatsCoroutine(activity.viewModel, stats).run()
    }.toInt()

    return stats
}
