/*
 * Drives the level list for one difficulty, passed as an int extra, and waits on the looper until
 * both the rows and the subtitle are shown. A solved row stored between pause and resume must turn
 * that puzzle's icon into a tinted check while the same activity stays open. Clicks and Up are
 * checked through the intents the shadow activity records and through the finishing flag, not by
 * starting the next screen.
 */
package norvetec.slitherloop

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.persistence.SolveRecord
import app.stage.puzzle.IdJob
import kotlinx.coroutines.runBlocking
import norvetec.slitherloop.ui.level.LevelActivity
import norvetec.slitherloop.ui.stage.StageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelScreenTest {
    @After
    fun tearDown() = closeDatabase()

    /**
     * MainScreenTest opens this screen with 0, 100 or 200; other values, such as 5, still open a
     * list.
     */
    private fun intent(difficulty: Int) =
        Intent(app, LevelActivity::class.java).putExtra("norvetec.intent.extra.DIFFICULTY", difficulty)

    private fun icon(list: RecyclerView, row: Int) = list.getChildAt(row).findViewById<ImageView>(R.id.item_icon)

    @Test
    fun listsThePuzzlesMarksSolvedOnesOnResumeAndOpensTheTappedOne() {
        val controller = Robolectric.buildActivity(LevelActivity::class.java, intent(100)).setup()
        val activity = controller.get()
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)
        // Both conditions are awaited, so the test goes on only once the rows and the subtitle are
        // both in place.
        await { list.childCount > 0 && activity.supportActionBar!!.subtitle != null }
        assertEquals("NORMAL 7x7", activity.title)
        assertEquals("28 puzzles", activity.supportActionBar!!.subtitle)
        // Four columns: 28 puzzles fill seven grid rows.
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(28, list.adapter!!.itemCount)
        // Rows count from 1 while their positions start at 0, so row 0 shows "1".
        assertEquals(listOf("1"), texts(list.getChildAt(0)))
        assertEquals(R.drawable.outline_play_arrow_24, shadowOf(icon(list, 1).drawable).createdFromResId)

        // IdJob(1, 100) gives the puzzle id for row 1 of this difficulty. Only the second row
        // should turn into a check, and row 0 keeps the play icon.
        store(SolveRecord(puzzleId = runBlocking { IdJob(1, 100).run() }, moves = 9, time = 1000, solved = true))
        // The solved mark appears only after pause and resume, on the same list.
        controller.pause().resume()
        await { shadowOf(icon(list, 1).drawable).createdFromResId == R.drawable.baseline_check_24 }
        val accent = ContextCompat.getColor(activity, R.color.colorAccent)
        assertEquals(PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_IN), icon(list, 1).colorFilter)
        assertEquals(R.drawable.outline_play_arrow_24, shadowOf(icon(list, 0).drawable).createdFromResId)

        // Clicking position 2 sends index 2 with the same difficulty, so the index extra counts
        // from 0, like the positions.
        list.getChildAt(2).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StageActivity::class.java.name, opened.component!!.className)
        assertEquals(100, opened.getIntExtra("norvetec.intent.extra.DIFFICULTY", -1))
        assertEquals(2, opened.getIntExtra("norvetec.intent.extra.INDEX", -1))

        // Navigating up finishes this screen.
        activity.onSupportNavigateUp()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnknownDifficultyHasNoTitleAndListsTheEasySet() {
        // 5 matches no known difficulty: the title is empty, yet the subtitle still reports EASY's
        // 64 puzzles.
        val activity = Robolectric.buildActivity(LevelActivity::class.java, intent(5)).setup().get()
        await { activity.supportActionBar!!.subtitle != null }
        assertEquals("", activity.title)
        assertEquals("64 puzzles", activity.supportActionBar!!.subtitle)
    }
}
