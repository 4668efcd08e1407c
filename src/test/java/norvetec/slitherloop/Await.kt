/*
 * Gives the Robolectric tests one shared way to wait, to read screens and to reach the app's
 * storage. Every helper goes through the application that RuntimeEnvironment provides. Rows
 * written with store are therefore the ones the activities under test read, and closeDatabase in
 * each teardown drops the shared instance between tests. Waiting advances the main looper in small
 * steps, so results that background work posts reach the views.
 */
package norvetec.slitherloop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.persistence.SolveRecord
import app.stage.InsertStatsCoroutine
import app.stage.StatsByIdQuery
import app.stage.StatsViewModel
import kotlinx.coroutines.runBlocking
import norvetec.slitherloop.persistence.SlitherDatabase
import norvetec.slitherloop.ui.stage.StageBoardView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, while the app's background coroutines work, until [done] holds. */
fun await(done: () -> Boolean) {
    // Fails with "timed out" after 20 s of wall time. Each turn advances the looper clock by 20 ms
    // and then sleeps 10 ms, giving background threads time to post.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The texts of the shown text views below [view], in layout order. */
fun texts(view: View): List<String> = when {
    // A view that is not VISIBLE drops its whole subtree, and an empty text view adds nothing, so
    // blank labels yield no entries.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

val app get() = RuntimeEnvironment.getApplication()

/** Stores [record] through the app's own DAO and returns its row id. */
fun store(record: SolveRecord): Int = runBlocking { InsertStatsCoroutine(StatsViewModel(app), record).run() }.toInt()

/**
 * Returns null when no row has that id, as DatabaseTest checks with attempt + 1.
 */
fun load(id: Int): SolveRecord? = runBlocking { StatsByIdQuery(StatsViewModel(app), id).run() }

/** Drops the shared database instance, so that the next test opens its own file. */
fun closeDatabase() {
    SlitherDatabase.INSTANCE?.close()
    SlitherDatabase.INSTANCE = null
}

/**
 * Written with commit, which is synchronous, so the flag is saved before the next activity is
 * built.
 */
fun setPremium() {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(app.getString(R.string.key_premium_upgrade_purchased), true).commit()
}

/** The store page that a chooser started by a house ad shows. */
fun storePage(chooser: Intent?): String? =
    chooser?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.data?.toString()

/**
 * Taps the middle of an edge of [board]: horizontal edge [r],[c] runs from dot (r, c) to (r, c+1),
 * a vertical one from dot (r, c) to (r+1, c). Draws the board first, as the screen would, so that
 * it knows its cell size.
 */
fun tapEdge(board: StageBoardView, horizontal: Boolean, r: Int, c: Int) {
    board.draw(Canvas(Bitmap.createBitmap(board.width, board.height, Bitmap.Config.ARGB_8888)))
    // Assumes a cell of one eighth of the board's shorter side and half a cell of margin. On a 320
    // by 320 board the cell is 40 and the margin 20, so horizontal edge 0,1 is tapped at (80, 20)
    // and vertical edge 0,2 at (100, 40).
    val cell = minOf(board.width, board.height) / 8
    val margin = cell / 2
    val x = margin + c * cell + if (horizontal) cell / 2 else 0
    val y = margin + r * cell + if (horizontal) 0 else cell / 2
    // Only a release is sent, with no preceding down; the rule tests depend on this single event
    // being taken as a tap.
    board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
}
