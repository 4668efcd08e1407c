/*
 * Builds a StageBoardView by hand for each test, lays it out at a fixed size, and collects every
 * status its listener reports. Each tap can then be matched with the status it produced. A row
 * string gives one cell per character: a dash becomes an empty cell and a digit stays as that
 * cell's number. Statuses are compared as plain numbers, and each test pins down which sequence of
 * taps yields which values.
 */
package norvetec.slitherloop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import norvetec.slitherloop.ui.stage.StageBoardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rule check that StageBoardView reports after each tap, on small boards. */
@RunWith(RobolectricTestRunner::class)
class BoardRulesTest {
    /**
     * Shared by all boards in one test, so a second board appends to the same list unless it is
     * cleared in between.
     */
    private val statuses = mutableListOf<Int>()

    private fun board(vararg rows: String, width: Int = 320): StageBoardView =
        StageBoardView(app, Robolectric.buildAttributeSet().build()).apply {
            // "-1" gives the cells "" and "1".
            layout = rows.map { row -> row.map { it.toString().replace("-", "") }.toTypedArray() }.toTypedArray()
            rowCount = rows.size
            colCount = rows[0].length
            setListener(object : StageBoardView.Listener {
                override fun onStatus(status: Int) { statuses += status }
                override fun onBitmap(bitmap: Bitmap?) {}
            })
            // The height is always 320, so at the default width the board is square and tapEdge,
            // the drawing and the 40-pixel cells agree.
            layout(0, 0, width, 320)
        }

    // Taps the horizontal edges "h r c" and the vertical edges "v r c" in turn.
    private fun StageBoardView.tap(vararg edges: String) = edges.forEach {
        val (kind, r, c) = it.split(" ")
        tapEdge(this, kind == "h", r.toInt(), c.toInt())
    }

    @Test
    fun aSharedEdgeCyclesLineCrossEmptyInBothCells() {
        // The shared edge between two 1-cells goes line, cross, empty, line over four taps, so the
        // fourth status repeats the first: 3, 1, 1, 3.
        board("11").tap("v 0 1", "v 0 1", "v 0 1", "v 0 1")
        assertEquals(listOf(3, 1, 1, 3), statuses)
    }

    @Test
    fun aCellClosedOnAllSidesOrANumberNotMetFails() {
        // Closing all four sides of a lone empty cell ends on 1; on a fresh board, a single line
        // above a 2 also gives 1.
        board("--").tap("h 0 0", "h 1 0", "v 0 0", "v 0 1")
        assertEquals(1, statuses.last())
        statuses.clear()
        board("2-").tap("h 0 0")
        assertEquals(listOf(1), statuses)
    }

    @Test
    fun deadEndsAndBranchesAreNotYetALoop() {
        // The first eight taps draw the 2x2 board's outer border, and only the eighth, which
        // closes it, gives 0; the two middle edges then bring back 3.
        board("--", "--").tap("h 0 0", "h 0 1", "h 2 0", "h 2 1", "v 0 0", "v 1 0", "v 0 2", "v 1 2", "v 0 1", "v 1 1")
        assertEquals(listOf(3, 3, 3, 3, 3, 3, 3, 0, 3, 3), statuses)
    }

    @Test
    fun oneClosedLoopSolvesAndTwoLoopsDoNot() {
        // On a 1x5 strip, the first six taps close a loop around cells 0 and 1, and the next six a
        // second loop around cells 3 and 4.
        val board = board("-----")
        board.tap("h 0 0", "h 0 1", "h 1 0", "h 1 1", "v 0 0", "v 0 2")
        assertEquals(0, statuses.last())
        board.tap("h 0 3", "h 0 4", "h 1 3", "h 1 4", "v 0 3", "v 0 5")
        assertEquals(4, statuses.last())
    }

    @Test
    fun aCrossIsDrawnAtTheMiddleOfItsEdge() {
        val board = board("-1")
        board.tap("h 0 1", "h 0 1", "v 0 2", "v 0 2")
        val points = mutableListOf<Float>()
        // Records every drawLines call. Each group of eight floats is read as two segments of x1
        // y1 x2 y2, and the first segment's midpoint is taken as the cross's centre; two taps on
        // an edge leave a cross.
        board.draw(object : Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)) {
            override fun drawLines(pts: FloatArray, paint: Paint) { points += pts.toList() }
        })
        // Cells are 40 wide after a 20 margin: the top of cell (0, 1) meets at (80, 20), the right
        // border of row 0 at (100, 40).
        val centres = points.chunked(8).map { listOf((it[0] + it[2]) / 2, (it[1] + it[3]) / 2) }
        assertEquals(listOf(listOf(80f, 20f), listOf(100f, 40f)), centres)
    }

    @Test
    fun aTapNearNoEdgeChangesNothing() {
        // At 480 wide the shorter side is still 320, so tapEdge's formula puts this board's edges
        // between x 20 and 100. A release at x 440 lies far right of them and reports no status.
        val board = board("--", width = 480)
        // Drawn first, as tapEdge does, so that the board has its cell size before the touch.
        board.draw(android.graphics.Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)))
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 440f, 20f, 0))
        assertEquals(emptyList<Int>(), statuses)
    }
}
