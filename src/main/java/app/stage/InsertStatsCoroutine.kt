/*
 * Inserts one SolveRecord through the stats DAO inside a Room transaction and suspends until it is
 * done; the cast throws ClassCastException unless statsDao is a StatsDao_Impl.
 */
package app.stage

import androidx.room.CoroutinesRoom
import app.persistence.InsertStatsCallable
import app.persistence.SolveRecord
import app.persistence.StatsDao_Impl

class InsertStatsCoroutine(private val viewModel: StatsViewModel, private val stats: SolveRecord) {
    suspend fun run(): Long {
        val dao = viewModel.statsDao as StatsDao_Impl
        return CoroutinesRoom.execute(dao.db, true, InsertStatsCallable(dao, stats))
    }
}
