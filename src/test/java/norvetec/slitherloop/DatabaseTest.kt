/*
 * Checks the stats table end to end through the app's own insert and query jobs. Each test ends
 * with closeDatabase, so the next one opens the database anew. One test writes rows, closes the
 * database and reads them back after it is reopened. The other leaves a hand-made stats table of a
 * different shape at version 1 in the app's database file, then expects the first store to fail.
 */
package norvetec.slitherloop

import android.database.sqlite.SQLiteDatabase
import app.persistence.SolveRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @After
    fun tearDown() = closeDatabase()

    @Test
    fun rowsReadBackAsStoredAfterReopening() {
        val solved = SolveRecord(puzzleId = "p_90", moves = 31, time = 65_000, imageFileName = "a.jpg", solved = true, solvedAt = Date(1_700_000_000_000))
        val id = store(solved)
        val attempt = store(SolveRecord(puzzleId = "p_90", moves = 4, time = 900))
        closeDatabase()
        // Data-class equality compares every field, so this checks that the file name, the solved
        // flag and the date's milliseconds all survive the store; the unsolved attempt reads back
        // with a null file name and date.
        assertEquals(solved.copy(id = id), load(id))
        assertEquals(SolveRecord(id = attempt, puzzleId = "p_90", moves = 4, time = 900), load(attempt))
        // attempt is the highest id written so far, so attempt + 1 names no row and load returns
        // null.
        assertNull(load(attempt + 1))
    }

    @Test
    fun aStatsTableOfAnotherShapeFailsValidationOnOpen() {
        val file = app.getDatabasePath("slitherloop.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE stats (rowid INTEGER PRIMARY KEY, puzzle_id TEXT)")
            version = 1
            close()
        }
        // The failure must reach the caller of store as an IllegalStateException whose message
        // names the stats table.
        val failure = assertThrows(IllegalStateException::class.java) { store(SolveRecord(puzzleId = "p_90")) }
        assertTrue(failure.message!!.contains("stats"))
    }
}
