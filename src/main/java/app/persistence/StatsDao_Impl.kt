/*
 * Runs the stats table's reads and its insert against a Room database, each wrapped as a Callable
 * so that a caller can run it off the main thread. All reads go through one helper, which owns
 * both the cursor and the prepared query and releases them in a finally block, even when reading
 * throws. A callable therefore holds its statement for a single call. Single-column results are
 * read by position and the full row by column name; the insert binds the record's fields in the
 * statement's column order.
 */
package app.persistence

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import java.util.Date

class StatsDao_Impl(val db: RoomDatabase) : SlitherDao {
    // Runs the statement, hands the cursor to read, then closes the cursor and releases the statement.
    fun <T> query(stmt: RoomSQLiteQuery, read: (Cursor) -> T): T {
        val cursor = db.query(stmt)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            stmt.release()
        }
    }
}

/**
 * Yields null both when no row comes back and when the first column of that row is NULL.
 */
class BestTimeCallable(private val dao: StatsDao_Impl, private val stmt: RoomSQLiteQuery) : Callable<Long?> {
    override fun call(): Long? = dao.query(stmt) { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null }
}

/**
 * The cursor starts before its first row; each moveToNext adds column 0 until it fails, at which
 * point the null ends the sequence, so an empty result gives an empty list.
 */
class SolvedTimesCallable(private val dao: StatsDao_Impl, private val stmt: RoomSQLiteQuery) : Callable<List<Long>> {
    override fun call(): List<Long> = dao.query(stmt) { generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList() }
}

/**
 * The same walk as the time list, reading each value as an int.
 */
class SolvedMovesCallable(private val dao: StatsDao_Impl, private val stmt: RoomSQLiteQuery) : Callable<List<Int>> {
    override fun call(): List<Int> = dao.query(stmt) { generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList() }
}

/**
 * Only the first row is read. rowid becomes id, a nonzero solved becomes true, and created_at
 * holds epoch milliseconds, with NULL mapped back to a null date. getColumnIndexOrThrow throws if
 * the query lacks any of these columns.
 */
class StatsByIdCallable(private val dao: StatsDao_Impl, private val stmt: RoomSQLiteQuery) : Callable<SolveRecord?> {
    override fun call(): SolveRecord? = dao.query(stmt) {
        if (!it.moveToFirst()) null else SolveRecord(
            id = it.getInt(it.getColumnIndexOrThrow("rowid")),
            puzzleId = it.getString(it.getColumnIndexOrThrow("puzzle_id")),
            moves = it.getInt(it.getColumnIndexOrThrow("moves")),
            time = it.getLong(it.getColumnIndexOrThrow("elapsed_time")),
            imageFileName = it.getString(it.getColumnIndexOrThrow("screenshot")),
            solved = it.getInt(it.getColumnIndexOrThrow("solved")) != 0,
            solvedAt = it.getColumnIndexOrThrow("created_at").let { i -> if (it.isNull(i)) null else Date(it.getLong(i)) }
        )
    }
}

/**
 * id is never bound, so the table assigns it and executeInsert returns the new rowid. A null file
 * name or date is bound as NULL, solved as 1 or 0, and the date as epoch milliseconds:
 * Date(1_700_000_000_000) is stored as that number.
 */
class InsertStatsCallable(private val dao: StatsDao_Impl, private val stats: SolveRecord) : Callable<Long> {
    override fun call(): Long {
        val stmt = dao.db.compileStatement(
            "INSERT INTO `stats` (`puzzle_id`,`moves`,`elapsed_time`,`screenshot`,`solved`,`created_at`) VALUES (?,?,?,?,?,?)"
        )
        stmt.bindString(1, stats.puzzleId)
        stmt.bindLong(2, stats.moves.toLong())
        stmt.bindLong(3, stats.time)
        stats.imageFileName?.let { stmt.bindString(4, it) } ?: stmt.bindNull(4)
        stmt.bindLong(5, if (stats.solved) 1 else 0)
        stats.solvedAt?.let { stmt.bindLong(6, it.time) } ?: stmt.bindNull(6)
        return stmt.executeInsert()
    }
}
