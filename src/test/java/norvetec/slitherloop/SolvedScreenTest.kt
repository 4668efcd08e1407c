/*
 * Opens the solved screen for one stored row, named by the id extra alongside the difficulty and
 * index extras, and reads its statistics as text. Rows are stored first, all for one puzzle. The
 * screen's best and median are therefore computed over every solved row of that puzzle, and
 * unsolved attempts are left out. start waits until either the median moves text appears or the
 * screen finishes, which covers a found row as well as a missing one. Next and close are checked
 * through finishing and the recorded started intent.
 */
package norvetec.slitherloop

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.persistence.SolveRecord
import norvetec.slitherloop.ui.stage.StageActivity
import norvetec.slitherloop.ui.stage.StageSolvedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SolvedScreenTest {
    /**
     * The same puzzle id StageDialogsTest sees saved for EASY index 0; every row here uses it, so
     * all statistics cover one puzzle.
     */
    private val puzzle = "id_slither_loop_on_the_dot_easy_7x7_4_90"

    @After
    fun tearDown() = closeDatabase()

    private fun start(id: Int?, difficulty: Int = 0, index: Int = 0): StageSolvedActivity {
        val intent = Intent(app, StageSolvedActivity::class.java)
            .putExtra("norvetec.intent.extra.DIFFICULTY", difficulty).putExtra("norvetec.intent.extra.INDEX", index)
        id?.let { intent.putExtra("norvetec.intent.extra.ID", it) }
        val activity = Robolectric.buildActivity(StageSolvedActivity::class.java, intent).setup().get()
        // Waits for either outcome: the statistics filled in, or the screen closing because no row
        // was found.
        await { activity.isFinishing || text(activity, R.id.solved_moves_median).isNotEmpty() }
        return activity
    }

    private fun text(activity: StageSolvedActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun solve(time: Long, moves: Int, image: String? = null) =
        store(SolveRecord(puzzleId = puzzle, moves = moves, time = time, imageFileName = image, solved = true))

    @Test
    fun showsTheSolveWithTheBestAndMedianOfItsPuzzleAndItsPicture() {
        // A real JPEG in the app's external pictures folder, where the screen looks up the row's
        // file name.
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        File(pictures, "shot.jpg").outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The solved times are 90, 50 and 40 s, and the moves 40, 20 and 30, so the best time is
        // 40 s with a median of 50 s, and the best moves 20 with a median of 30. The unsolved
        // attempt of 1 s and 2 moves would win both bests if it counted.
        solve(90_000, 40)
        store(SolveRecord(puzzleId = puzzle, moves = 2, time = 1_000))
        val id = solve(50_000, 20, "shot.jpg")
        solve(40_000, 30)
        val activity = start(id)
        await { activity.findViewById<ImageView>(R.id.solved_screenshot).drawable != null }
        // Index 0 is shown as 1 out of EASY's 64 puzzles.
        assertEquals("EASY 7x7 (1/64)", text(activity, R.id.solved_difficulty))
        assertEquals(listOf("00:50", "00:40", "00:50"), listOf(R.id.solved_time_current, R.id.solved_time_best, R.id.solved_time_median).map { text(activity, it) })
        assertEquals(listOf("20", "20", "30"), listOf(R.id.solved_moves_current, R.id.solved_moves_best, R.id.solved_moves_median).map { text(activity, it) })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ad_small_view).visibility)
    }

    @Test
    fun anEvenCountTakesTheMeanOfTheTwoMiddleValues() {
        // With two solves the time median is (51 + 40) / 2 = 45.5 s, shown as 00:45, and the moves
        // median is (31 + 20) / 2 = 25.5, shown as 25; halves are dropped in both.
        val id = solve(51_000, 31)
        solve(40_000, 20)
        val activity = start(id)
        assertEquals("00:45", text(activity, R.id.solved_time_median))
        assertEquals("25", text(activity, R.id.solved_moves_median))
    }

    @Test
    fun minutesAreNotCappedAtAnHour() {
        // The activity is built without running onCreate; formatTime needs none of its state.
        val activity = Robolectric.buildActivity(StageSolvedActivity::class.java).get()
        // 3,599,000 ms is 59 min 59 s, and 6,000,000 ms is 100 min, shown as 100:00 with no hour
        // field.
        assertEquals("59:59", activity.formatTime(3_599_000))
        assertEquals("100:00", activity.formatTime(6_000_000))
    }

    @Test
    fun withoutAnIdOrItsRowTheScreenCloses() {
        // Both a missing id extra and id 99, which names no row, end with the screen finishing.
        assertTrue(start(null).isFinishing)
        assertTrue(start(99).isFinishing)
    }

    @Test
    fun nextOpensTheFollowingPuzzleAndHomeGoesBack() {
        // From difficulty 100, index 3, next starts StageActivity at index 4 and finishes this
        // screen.
        val activity = start(solve(40_000, 30), 100, 3)
        activity.findViewById<View>(R.id.toolbar_next).performClick()
        await { activity.isFinishing }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StageActivity::class.java.name, opened.component!!.className)
        assertEquals(100, opened.getIntExtra("norvetec.intent.extra.DIFFICULTY", -1))
        assertEquals(4, opened.getIntExtra("norvetec.intent.extra.INDEX", -1))

        val home = start(solve(40_000, 30))
        home.findViewById<View>(R.id.toolbar_close).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun nextAfterTheLastPuzzleOnlyCloses() {
        // Index 27 is the last of NORMAL's 28 puzzles, so next starts nothing.
        val activity = start(solve(40_000, 30), 100, 27)
        activity.findViewById<View>(R.id.toolbar_next).performClick()
        await { activity.isFinishing }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
