/*
 * Loads one stats row by its SQLite rowid and runs the query as a suspending, non-transactional
 * Room read. Every column is selected under an alias equal to its own name, and the result is
 * nullable so that an id with no row can be represented.
 */
package app.stage

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.SolveRecord
import app.persistence.StatsByIdCallable
import app.persistence.StatsDao_Impl

class StatsByIdQuery(private val viewModel: StatsViewModel, private val statsId: Int) {
    suspend fun run(): SolveRecord? {
        val dao = viewModel.statsDao as StatsDao_Impl
        val sql = "SELECT `stats`.`rowid` AS `rowid`, `stats`.`puzzle_id` AS `puzzle_id`, `stats`.`moves` AS `moves`, `stats`.`elapsed_time` AS `elapsed_time`, `stats`.`screenshot` AS `screenshot`, `stats`.`solved` AS `solved`, `stats`.`created_at` AS `created_at` FROM stats WHERE rowid = ?"
        val stmt = RoomSQLiteQuery.acquire(sql, 1)
        // The Int id is widened to Long because SQLite binds integers as 64-bit values.
        stmt.bindLong(1, statsId.toLong())

        return CoroutinesRoom.execute(dao.db, false, StatsByIdCallable(dao, stmt))
    }
}
