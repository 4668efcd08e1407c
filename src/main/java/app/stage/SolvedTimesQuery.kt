/*
 * Lists the elapsed times of every solved stats row for one puzzle, fastest first, running a
 * one-parameter Room query as a suspending, non-transactional read.
 */
package app.stage

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.SolvedTimesCallable
import app.persistence.StatsDao_Impl

class SolvedTimesQuery(private val viewModel: StatsViewModel, private val puzzleId: String?) {
    suspend fun run(): List<Long> {
        val dao = viewModel.statsDao as StatsDao_Impl
        val sql = "SELECT elapsed_time FROM stats WHERE puzzle_id = ? AND solved == 1 ORDER BY elapsed_time ASC"
        val stmt = RoomSQLiteQuery.acquire(sql, 1)

        // SQL "= NULL" never matches, so a null id yields no rows.
        if (puzzleId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, puzzleId)
        }

        return CoroutinesRoom.execute(dao.db, false, SolvedTimesCallable(dao, stmt))
    }
}
