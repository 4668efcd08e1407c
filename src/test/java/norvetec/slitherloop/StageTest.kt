/*
 * Robolectric tests that drive the stage screen end to end. start() opens StageActivity for a
 * difficulty and index given as intent extras and waits until the board is measured. Each test
 * then taps edges through tapEdge, reads the header labels and checks the activities the stage
 * launches. Robolectric records those launches instead of opening them, so tests wait with
 * peekNextStartedActivity and consume with nextStartedActivity. A solve is checked by loading the
 * stored row named by the ID extra.
 */
package norvetec.slitherloop

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.ContentStageBaseBinding
import app.stage.puzzle.ScreenshotCallback
import norvetec.slitherloop.ui.stage.StageActivity
import norvetec.slitherloop.ui.stage.StageBoardView
import norvetec.slitherloop.ui.stage.StageSolvedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StageTest {
    companion object {
        // The solution of EASY puzzle 1 as the stage shows it: horizontal edges (8 rows of 7) and
        // vertical edges (7 rows of 8), 1 where the loop runs.
        val SOLUTION_H = listOf("0100000", "0000000", "1011110", "0000001", "1011111", "0000100", "0011000", "0111100")
        /**
         * Solving EASY puzzle 1 takes 36 taps, 20 from the seven-wide rows and 16 from the
         * eight-wide rows. The solve test needs that count to match the stored move count, so each
         * edge in the loop is tapped exactly once.
         */
        val SOLUTION_V = listOf("01100000", "01100000", "10000010", "10000001", "01100000", "01101100", "01000100")
    }

    /**
     * JUnit runs this after every test even when an assertion fails, so each test ends with the
     * database closed.
     */
    @After
    fun tearDown() = closeDatabase()

    private fun start(difficulty: Int, index: Int): ActivityController<StageActivity> {
        val intent = Intent(app, StageActivity::class.java)
            .putExtra("norvetec.intent.extra.DIFFICULTY", difficulty).putExtra("norvetec.intent.extra.INDEX", index)
        // setup() takes the activity through create, start and resume, so the stage is already
        // showing when the wait begins.
        val controller = Robolectric.buildActivity(StageActivity::class.java, intent).setup()
        // The finishing branch lets a stage that closes at once end the wait instead of looping.
        // Otherwise taps need a board with a layout and a nonzero width to land on.
        await { controller.get().isFinishing || board(controller.get())?.run { layout != null && width > 0 } == true }
        return controller
    }

    /**
     * findViewById gives null when the board is absent, which the callers handle with ?. or !!.
     */
    private fun board(activity: StageActivity): StageBoardView? = activity.findViewById(R.id.stage_board_view)

    private fun text(activity: StageActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheChosenPuzzleWithTheSmallHouseAd() {
        val activity = start(0, 0).get()
        assertEquals("EASY 7x7", text(activity, R.id.stage_difficulty))
        assertEquals("(1/64)", text(activity, R.id.stage_index))
        assertEquals("0", text(activity, R.id.stage_moves))
        // The first row of clues, with an empty string where a cell has no number.
        assertEquals(listOf("", "3", "", "0", "", "", ""), board(activity)!!.layout!![0].toList())
        assertEquals(7, board(activity)!!.rowCount)
        val ad = activity.findViewById<View>(R.id.ad_small_view)
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals(listOf("Chronia", "Chronia", "Another puzzle from Norvetec.", "Install"), texts(ad))
        ad.findViewById<ConstraintLayout>(R.id.background).performClick()
        // The click must start an activity, and the shadow returns that intent instead of opening
        // the store.
        assertEquals("market://details?id=norvetec.chronia", storePage(shadowOf(activity).nextStartedActivity))
    }

    @Test
    fun anIndexPastTheLastPuzzleClosesTheStage() {
        // Index 28 at difficulty 200 names no puzzle, so the stage finishes during setup and start
        // returns through its finishing branch.
        assertTrue(start(200, 28).get().isFinishing)
    }

    @Test
    fun eachTapOnAnEdgeIsAMove() {
        val activity = start(0, 0).get()
        // The same edge is tapped three times, switching it on, off and on again, and every tap
        // counts as a move.
        repeat(3) { tapEdge(board(activity)!!, true, 0, 0) }
        assertEquals("3", text(activity, R.id.stage_moves))
    }

    @Test
    fun solvingThePuzzleStoresTheSolveAndOpensTheSolvedScreen() {
        val activity = start(0, 0).get()
        val board = board(activity)!!
        var taps = 0
        SOLUTION_H.forEachIndexed { r, row -> row.forEachIndexed { c, on -> if (on == '1') { tapEdge(board, true, r, c); taps++ } } }
        SOLUTION_V.forEachIndexed { r, row -> row.forEachIndexed { c, on -> if (on == '1') { tapEdge(board, false, r, c); taps++ } } }
        // Opening the solved screen is awaited, not assumed, because it can follow the last tap
        // only after later work on the looper. peek leaves the intent for the next line to take.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StageSolvedActivity::class.java.name, opened.component!!.className)
        assertEquals(0, opened.getIntExtra("norvetec.intent.extra.DIFFICULTY", -1))
        assertEquals(0, opened.getIntExtra("norvetec.intent.extra.INDEX", -1))
        // Passing 0 as the default here makes a missing ID extra fail the !! when no row is found.
        val row = load(opened.getIntExtra("norvetec.intent.extra.ID", 0))!!
        assertEquals("id_slither_loop_on_the_dot_easy_7x7_4_90", row.puzzleId)
        assertEquals(taps, row.moves)
        assertTrue(row.solved)
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), row.imageFileName!!).length() > 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAPictureTheSolveIsStoredWithoutAScreenshot() {
        val activity = start(0, 0).get()
        val content = DataBindingUtil.findBinding<ContentStageBaseBinding>(board(activity)!!)!!
        // The screenshot callback is called directly with a null bitmap, without solving the
        // board, to reach the branch that stores the solve with no picture.
        ScreenshotCallback(content, activity).onBitmap(null)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val row = load(shadowOf(activity).nextStartedActivity.getIntExtra("norvetec.intent.extra.ID", 0))!!
        assertNull(row.imageFileName)
        assertTrue(row.solved)
    }

    @Test
    fun timeCountsOnlyWhileShownAndMovesAndTimeSurviveRecreation() {
        val controller = start(0, 0)
        tapEdge(board(controller.get())!!, true, 0, 0)
        // Real sleeps are used because elapsedTime is checked against wall-clock time.
        Thread.sleep(300)
        controller.pause()
        val shown = controller.get().elapsedTime
        assertTrue(shown >= 300)
        Thread.sleep(500)
        // The 500 ms spent paused must not be counted. The short resume adds a little, so the
        // growth stays below 300.
        controller.resume().pause()
        assertTrue(controller.get().elapsedTime - shown < 300)
        val state = Bundle().also { controller.saveInstanceState(it) }
        // Setting up a new activity with the same intent and the saved bundle simulates the
        // activity being recreated.
        val restored = Robolectric.buildActivity(StageActivity::class.java, controller.intent).setup(state).get()
        await { board(restored)?.layout != null }
        assertEquals("1", text(restored, R.id.stage_moves))
        // The times must be exactly equal, so the restored value has to come from the saved state
        // and not be counted again from zero.
        assertEquals(controller.get().elapsedTime, restored.elapsedTime)
    }
}
