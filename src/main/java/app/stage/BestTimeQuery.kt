/*
 * Fetches the fastest elapsed time among solved stats rows for one puzzle, binding the id into a
 * one-parameter Room query that runs as a suspending, non-transactional read.
 */
package app.stage

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.BestTimeCallable
import app.persistence.StatsDao_Impl

class BestTimeQuery(private val viewModel: StatsViewModel, private val puzzleId: String?) {
    suspend fun run(): Long? {
        val dao = viewModel.statsDao as StatsDao_Impl
        val sql = "SELECT elapsed_time FROM stats WHERE puzzle_id = ? AND solved == 1 ORDER BY elapsed_time ASC LIMIT 1"
        val stmt = RoomSQLiteQuery.acquire(sql, 1)

        // SQL "= NULL" never matches, so a null id finds no rows.
        if (puzzleId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, puzzleId)
        }

        return CoroutinesRoom.execute(dao.db, false, BestTimeCallable(dao, stmt))
    }
}
