/*
 * Opens a stage for a difficulty and index and waits until its board has a layout and a width. It
 * then drives the confirmation dialogs that closing and skipping raise. Each dialog is found by
 * its fragment tag and answered by clicking a button, after which the main looper is idled so the
 * answer's work runs before the next check. Saved attempts are read back with load(1), the first
 * row written in each test's database. StageBackClickListener is driven directly with a null view,
 * to see which dialog each of its modes raises.
 */
package norvetec.slitherloop

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import norvetec.slitherloop.ui.stage.StageActivity
import norvetec.slitherloop.ui.stage.StageBoardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StageBackClickListener

/** The stage's exit (close icon, Back) and skip (next icon) dialogs. */
@RunWith(RobolectricTestRunner::class)
class StageDialogsTest {
    @After
    fun tearDown() = closeDatabase()

    private fun start(difficulty: Int = 0, index: Int = 0): StageActivity {
        val intent = Intent(app, StageActivity::class.java)
            .putExtra("norvetec.intent.extra.DIFFICULTY", difficulty).putExtra("norvetec.intent.extra.INDEX", index)
        val activity = Robolectric.buildActivity(StageActivity::class.java, intent).setup().get()
        // The board needs both a layout and a width before tapEdge, which draws it and divides its
        // size into cells.
        await { activity.findViewById<StageBoardView>(R.id.stage_board_view)?.run { layout != null && width > 0 } == true }
        return activity
    }

    private fun dialog(activity: StageActivity, tag: String): AlertDialog {
        // The fragment can be found before its dialog is showing, so the wait is on isShowing
        // itself.
        await { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    private fun answer(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Idling runs whatever the click posted to the main thread before the test checks the
        // result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun exitAsksWithTheAdAndYesSavesTheAttemptAsUnsolved() {
        val activity = start()
        // Two taps on the same top edge count as two moves, as the saved row shows.
        repeat(2) { tapEdge(activity.findViewById(R.id.stage_board_view), true, 0, 0) }
        activity.findViewById<View>(R.id.toolbar_close).performClick()
        val dialog = dialog(activity, "ExitConfirmDialogFragment")
        // The exit dialog carries the medium ad view for a player without the premium flag; the
        // premium test expects it to be absent.
        assertNotNull(dialog.findViewById<View>(R.id.ad_medium_view))
        answer(dialog, DialogInterface.BUTTON_POSITIVE)
        await { activity.isFinishing }
        val row = load(1)!!
        assertEquals("id_slither_loop_on_the_dot_easy_7x7_4_90", row.puzzleId)
        assertEquals(2, row.moves)
        assertFalse(row.solved)
    }

    @Test
    fun noKeepsTheStageOpenAndSavesNothing() {
        val activity = start()
        // Back raises the same exit dialog as the close icon. Answering No there, and again on the
        // skip dialog, leaves the stage open and writes no row.
        activity.onBackPressed()
        answer(dialog(activity, "ExitConfirmDialogFragment"), DialogInterface.BUTTON_NEGATIVE)
        activity.findViewById<View>(R.id.toolbar_next).performClick()
        answer(dialog(activity, "SkipConfirmDialogFragment"), DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)
        assertNull(load(1))
    }

    @Test
    fun skipSavesTheAttemptAndOpensTheNextPuzzle() {
        // Skipping from index 5 of difficulty 100 opens index 6 and saves the skipped attempt as
        // unsolved.
        val activity = start(100, 5)
        activity.findViewById<View>(R.id.toolbar_next).performClick()
        answer(dialog(activity, "SkipConfirmDialogFragment"), DialogInterface.BUTTON_POSITIVE)
        await { activity.isFinishing }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(100, opened.getIntExtra("norvetec.intent.extra.DIFFICULTY", -1))
        assertEquals(6, opened.getIntExtra("norvetec.intent.extra.INDEX", -1))
        assertFalse(load(1)!!.solved)
    }

    @Test
    fun skippingTheLastPuzzleOnlyCloses() {
        // Index 27 is the last of HARD's 28 puzzles, so skipping finishes the stage without
        // starting another.
        val activity = start(200, 27)
        activity.findViewById<View>(R.id.toolbar_next).performClick()
        answer(dialog(activity, "SkipConfirmDialogFragment"), DialogInterface.BUTTON_POSITIVE)
        await { activity.isFinishing }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPremiumPlayerGetsTheDialogWithoutTheAd() {
        setPremium()
        val activity = start()
        activity.onBackPressed()
        assertNull(dialog(activity, "ExitConfirmDialogFragment").findViewById<View>(R.id.ad_medium_view))
        // For a premium player the stage's small ad view is GONE as well.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_small_view).visibility)
    }

    @Test
    fun theBackClickListenerAsksToExitOrToSkip() {
        val activity = start()
        // Mode 0 raises the exit dialog. Mode 1 raises one tagged NextConfirmDialogFragment, a
        // different tag from the next icon's SkipConfirmDialogFragment.
        StageBackClickListener(0, activity).onClick(null)
        assertTrue(dialog(activity, "ExitConfirmDialogFragment").isShowing)
        StageBackClickListener(1, activity).onClick(null)
        assertTrue(dialog(activity, "NextConfirmDialogFragment").isShowing)
    }
}
