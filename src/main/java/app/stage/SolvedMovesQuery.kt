/*
 * Lists the move counts of every solved stats row for one puzzle in ascending order, running a
 * one-parameter Room query as a suspending, non-transactional read.
 */
package app.stage

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.SolvedMovesCallable
import app.persistence.StatsDao_Impl

class SolvedMovesQuery(private val viewModel: StatsViewModel, private val puzzleId: String?) {
    suspend fun run(): List<Int> {
        val dao = viewModel.statsDao as StatsDao_Impl
        val sql = "SELECT moves FROM stats WHERE puzzle_id = ? AND solved == 1 ORDER BY moves ASC"
        val stmt = RoomSQLiteQuery.acquire(sql, 1)

        // SQL "= NULL" never matches, so a null id yields no rows.
        if (puzzleId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, puzzleId)
        }

        return CoroutinesRoom.execute(dao.db, false, SolvedMovesCallable(dao, stmt))
    }
}
