/*
 * Draws a loop-puzzle board of digit cells, grid dots, drawn lines and crosses, and lets a tap
 * cycle the edge nearest to it. Each cell's four sides live in a fixed 7 by 7 grid of LinkState,
 * and an inner edge is stored twice, once in each cell that borders it. On each tap, onTouchEvent
 * maps the point to an edge with detect, advances both stored copies and calls countLinkedSides on
 * each changed cell. It then scans every cell, writing link codes for each drawn side, and only
 * when that scan completes does verifyLoop turn the codes into keyed entries for spreadAffinity to
 * flood. Geometry (cellSize, margin, hitRadius) is set only in onDraw and read by detect, so taps
 * are mapped with the sizes of the latest draw.
 */
package norvetec.slitherloop.ui.stage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import norvetec.slitherloop.R
import app.stage.puzzle.BoardPuzzleLoader
import app.stage.puzzle.LinkState
import app.stage.puzzle.PixelCopyListener
import kotlin.math.abs
import kotlin.math.floor

class StageBoardView constructor(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    /**
     * Indexed [row][col]. In onDraw, "0" to "3" pick a digit bitmap and any other string draws
     * nothing. In the solution check, any non-empty string is parsed with toInt and compared with
     * the cell's linkCount, while an empty string places no constraint on the cell.
     */
    var layout: Array<Array<String>>? = null
    /**
     * rowCount and colCount bound every loop over cells and layout, and detect uses them as the
     * highest grid-line index. cells is 7 by 7, so neither may exceed 7.
     */
    var rowCount = 0
    var colCount = 0
    /**
     * These four are written at the start of every onDraw and read by detect and the touch
     * handler; until the first draw they are all 0.
     */
    private var boardSize = 0
    private var cellSize = 0
    private var margin = 0
    private var hitRadius = 0

    /**
     * Private, with a LinkState in every slot, so the !! neighbour lookups in the check find a
     * value. A side holds 0 (empty), 1 (drawn as a line) or 2 (drawn as a cross). An inner edge
     * has one copy in each neighbouring cell: the right side of one and the left side of the next,
     * or the bottom side of one and the top side of the cell below. Taps advance both copies
     * together, so they stay equal as long as they start equal.
     */
    private val cells: Array<Array<LinkState?>> = Array(7) { Array<LinkState?>(7) { LinkState() } }

    /**
     * Decoded and tinted once while the view is built; property initializers run after View's
     * constructor, so resources and context are available to loadBitmap here.
     */
    var round0Bitmap = loadBitmap(R.drawable.round_0_white_48)
    var round1Bitmap = loadBitmap(R.drawable.round_1_white_48)
    var round2Bitmap = loadBitmap(R.drawable.round_2_white_48)
    var round3Bitmap = loadBitmap(R.drawable.round_3_white_48)

    /**
     * The listener that onTouchEvent reports to after each tap that changes an edge.
     */
    internal var listener: Listener? = null

    interface Listener {
        /**
         * Receives 1 for a cell closed on all four sides or a number mismatch, 3 when some line
         * end does not meet exactly one other line, and otherwise verifyLoop's 0 or 4.
         */
        fun onStatus(status: Int)
        fun onBitmap(bitmap: Bitmap?)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // Shows puzzle [index] of [difficulty] and reports play to [listener].
    suspend fun loadStage(difficulty: Int, index: Int, listener: Listener) =
        BoardPuzzleLoader(this, difficulty, index, listener).load()

    // Copies this view's area of [window] into a bitmap and hands it to the listener's onBitmap.
    fun screenshot(window: Window) {
        // Sized to the view itself, so this needs a laid-out view with non-zero width and height.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // PixelCopy's window variant takes its source rectangle in window coordinates, so the
        // view's position inside the window, not on the screen, offsets the area.
        val location = IntArray(2).also { getLocationInWindow(it) }
        val area = Rect(location[0], location[1], location[0] + width, location[1] + height)
        // The copy runs asynchronously: the bitmap is filled only when the callback fires, and the
        // main-looper Handler delivers that callback on the UI thread.
        PixelCopy.request(window, area, bitmap, PixelCopyListener(this, bitmap), Handler(Looper.getMainLooper()))
    }

    /**
     * Decodes the resource as a mutable bitmap, because a Canvas can only wrap a mutable one. It
     * then draws the bitmap onto itself through an SRC_IN colour filter, which replaces each
     * pixel's colour with stage_board_numeric while keeping that pixel's alpha. The white digit
     * keeps its shape but takes the board's numeric colour. The same bitmap object is returned.
     */
    fun loadBitmap(resourceId: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inMutable = true }
        val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.stage_board_numeric),
                PorterDuff.Mode.SRC_IN
            )
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return bitmap
    }

    /**
     * Marks every segment connected to an already reached ("A") segment as reached,
     * flagging each processed segment as visited ("X").
     */
    fun spreadAffinity(affinities: List<MutableList<String>>) {
        // Slots 0 to 2 of an entry hold keys (its own line and the lines linked at its two ends),
        // slot 3 holds the reached mark and slot 4 the visited mark. Only an entry that is reached
        // but not yet visited can spread.
        val current = affinities.firstOrNull { "X" != it[4] && "A" == it[3] }
        if (null != current) {
            // Every entry holding one of current's keys in any slot becomes reached, so the spread
            // goes both ways. For example, if current is [k1, k2, ""] and B is [k5, k1, k7], B is
            // reached through k1 even though current never names k5.
            for (index in 0..2) {
                val key = current[index]
                if (key.isNotEmpty()) {
                    for (affinity in affinities) {
                        if (affinity.contains(key)) {
                            affinity[3] = "A"
                        }
                    }
                }
            }
            // The visited mark is set before recursing, so each call uses up one entry. The
            // recursion stops once no reached, unvisited entry is left, after at most as many
            // calls as there are entries: 7*7*4 = 196 at most.
            current[4] = "X"
            spreadAffinity(affinities)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (null != canvas) {
            // The board is square and fits the shorter side. For a 1080 by 1600 view, boardSize is
            // 1080.
            boardSize = if (width > height) height else width
            // Eight cells fit across the board: up to seven puzzle cells plus a half-cell margin
            // on each side. With boardSize 1080, cellSize is 135, hitRadius and margin are 67, and
            // seven columns run from 67 to 67 + 945 = 1012.
            cellSize = floor(boardSize / 8.0).toInt()
            hitRadius = floor(cellSize / 2.0).toInt()
            margin = hitRadius
            // Fills the background first, covering whatever the previous frame drew.
            canvas.drawColor(ContextCompat.getColor(context, R.color.windowBackground))
            for (rowIndex in 0 until rowCount) {
                for (colIndex in 0 until colCount) {
                    val imageBitmap = when (layout?.get(rowIndex)?.get(colIndex)) {
                        "0" -> round0Bitmap
                        "1" -> round1Bitmap
                        "2" -> round2Bitmap
                        "3" -> round3Bitmap
                        else -> null
                    }
                    if (null != imageBitmap) {
                        // Centres the digit in its cell. With cellSize 135, column 2 and a bitmap
                        // 95 px wide, x = 67 + 270 + 20 = 357.
                        val x = margin + colIndex * cellSize + (cellSize - imageBitmap.width) / 2
                        val y = margin + rowIndex * cellSize + (cellSize - imageBitmap.height) / 2
                        canvas.drawBitmap(imageBitmap, x.toFloat(), y.toFloat(), null)
                    }
                }
            }

            val dotsPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.stage_board_dot)
                isAntiAlias = true
            }
            // One dot at each grid corner, (rowCount + 1) * (colCount + 1) in all, hence the
            // inclusive ranges. The radius is floor(135 / 12) = 11 for cellSize 135.
            val dotsRadius = floor(cellSize / 12.0).toFloat()
            for (colIndex in 0..colCount) {
                for (rowIndex in 0..rowCount) {
                    val cx = margin + colIndex * cellSize
                    val cy = margin + rowIndex * cellSize
                    canvas.drawCircle(cx.toFloat(), cy.toFloat(), dotsRadius, dotsPaint)
                }
            }

            val linePaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.stage_board_line)
                strokeWidth = (cellSize / 12).toFloat()
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
            }
            // A flat list of four floats per segment (x0, y0, x1, y1), the layout Canvas.drawLines
            // reads, so every line is drawn in one call.
            val lines = ArrayList<Float>()
            for (rowIndex in 0 until rowCount) {
                for (colIndex in 0 until colCount) {
                    // Each cell draws its top and left sides, but its bottom only in the last row
                    // and its right only in the last column. Inner bottoms and rights are the
                    // neighbours' tops and lefts, so each inner edge is drawn once, from only one
                    // of its two copies.
                    cells[rowIndex][colIndex]?.apply {
                        if (1 == top) {
                            lines.add(margin + colIndex * cellSize.toFloat())
                            lines.add(margin + rowIndex * cellSize.toFloat())
                            lines.add(margin + colIndex * cellSize.toFloat() + cellSize)
                            lines.add(margin + rowIndex * cellSize.toFloat())
                        }
                        if (rowIndex == rowCount - 1) {
                            if (1 == bottom) {
                                lines.add(margin + colIndex * cellSize.toFloat())
                                lines.add(margin + (rowIndex + 1) * cellSize.toFloat())
                                lines.add(margin + colIndex * cellSize.toFloat() + cellSize)
                                lines.add(margin + (rowIndex + 1) * cellSize.toFloat())
                            }
                        }
                        if (1 == left) {
                            lines.add(margin + colIndex * cellSize.toFloat())
                            lines.add(margin + rowIndex * cellSize.toFloat())
                            lines.add(margin + colIndex * cellSize.toFloat())
                            lines.add(margin + rowIndex * cellSize.toFloat() + cellSize)
                        }
                        if (colIndex == colCount - 1) {
                            if (1 == right) {
                                lines.add(margin + (colIndex + 1) * cellSize.toFloat())
                                lines.add(margin + rowIndex * cellSize.toFloat())
                                lines.add(margin + (colIndex + 1) * cellSize.toFloat())
                                lines.add(margin + rowIndex * cellSize.toFloat() + cellSize)
                            }
                        }
                    }
                }
            }
            canvas.drawLines(lines.toFloatArray(), linePaint)

            val crossPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.stage_board_cross)
                // Half the line's stroke width, so crosses read as lighter than drawn lines.
                strokeWidth = (cellSize / 24).toFloat()
                isAntiAlias = true
            }
            // Each cross is two diagonals of a square cellSize/4 wide, centred on the edge's
            // midpoint. With cellSize 135 and integer division, 3/8 gives 50, 1/4 gives 33 and 1/8
            // gives 16. A top cross then spans x from col*135 + 50 to +83 and y from 16 above the
            // line to 17 below it.
            val crosses = ArrayList<Float>()
            for (rowIndex in 0 until rowCount) {
                for (colIndex in 0 until colCount) {
                    cells[rowIndex][colIndex]?.apply {
                        // The four pairs are (x0, y0)-(x1, y1) and then (x0, y1)-(x1, y0), giving
                        // the two strokes of the X.
                        if (2 == top) {
                            crosses.add(margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat())
                            crosses.add(margin + rowIndex * cellSize.toFloat() - cellSize / 8)
                            crosses.add(
                                margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                            )
                            crosses.add(
                                margin + rowIndex * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                            )
                            crosses.add(
                                margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat()
                            )
                            crosses.add(
                                margin + rowIndex * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                            )
                            crosses.add(
                                margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                            )
                            crosses.add(margin + rowIndex * cellSize.toFloat() - cellSize / 8)
                        }
                        if (rowIndex == rowCount - 1) {
                            if (2 == bottom) {
                                // Same shape as the top cross, placed on grid line rowIndex + 1
                                // below the last row.
                                crosses.add(margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat())
                                crosses.add(
                                    margin + (rowIndex + 1) * cellSize.toFloat() - cellSize / 8
                                )
                                crosses.add(
                                    margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                                )
                                crosses.add(
                                    margin + (rowIndex + 1) * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                                )
                                crosses.add(
                                    margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat()
                                )
                                crosses.add(
                                    margin + (rowIndex + 1) * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                                )
                                crosses.add(
                                    margin + colIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                                )
                                crosses.add(
                                    margin + (rowIndex + 1) * cellSize.toFloat() - cellSize / 8
                                )
                            }
                        }
                        if (2 == left) {
                            // A cross on a vertical side swaps the axes: it straddles the column
                            // line in x and is centred along the side in y.
                            crosses.add(margin + colIndex * cellSize.toFloat() - cellSize / 8)
                            crosses.add(margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat())
                            crosses.add(
                                margin + colIndex * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                            )
                            crosses.add(
                                margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                            )
                            crosses.add(
                                margin + colIndex * cellSize.toFloat() - cellSize / 8
                            )
                            crosses.add(
                                margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                            )
                            crosses.add(
                                margin + colIndex * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                            )
                            crosses.add(margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat())
                        }
                        if (colIndex == colCount - 1) {
                            if (2 == right) {
                                crosses.add(
                                    margin + (colIndex + 1) * cellSize.toFloat() - cellSize / 8
                                )
                                crosses.add(margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat())
                                crosses.add(
                                    margin + (colIndex + 1) * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                                )
                                crosses.add(
                                    margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                                )
                                crosses.add(
                                    margin + (colIndex + 1) * cellSize.toFloat() - cellSize / 8
                                )
                                crosses.add(
                                    margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat() + cellSize / 4
                                )
                                crosses.add(
                                    margin + (colIndex + 1) * cellSize.toFloat() - cellSize / 8 + cellSize / 4
                                )
                                crosses.add(margin + rowIndex * cellSize.toFloat() + (cellSize * 3 / 8).toFloat())
                            }
                        }
                    }
                }
            }
            canvas.drawLines(crosses.toFloatArray(), crossPaint)
        }
    }

    /**
     * ACTION_DOWN and ACTION_MOVE do nothing but still return true, which keeps the gesture coming
     * to this view so that ACTION_UP arrives. A null event matches no branch and also returns
     * true.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val detectX = detect(x, colCount)
                val detectY = detect(y, rowCount)
                // The tap must be near some grid line on at least one axis and inside the board's
                // cells on at least one axis; otherwise only performClick below runs.
                if ((detectX.lineIndex >= 0 || detectY.lineIndex >= 0) && (!detectX.outOfBounds || !detectY.outOfBounds)) {
                    var verticalEdge = false
                    var horizontalEdge = false
                    // A vertical edge has x on a column line and y inside a row; a horizontal edge
                    // is the counterpart.
                    if (detectX.lineIndex >= 0 && !detectY.outOfBounds) {
                        verticalEdge = true
                    }
                    if (detectY.lineIndex >= 0 && !detectX.outOfBounds) {
                        horizontalEdge = true
                    }
                    if (verticalEdge && horizontalEdge) {
                        // verticalEdge and horizontalEdge are both true only when neither axis is out
                        // of bounds, so the inner outOfBounds tests always take their second branch.
                        // The edge whose grid line is nearer the tap is kept, and on a tie the
                        // vertical edge wins.
                        if (detectX.clickRange > detectY.clickRange) {
                            if (detectX.outOfBounds) {
                                horizontalEdge = false
                            } else {
                                verticalEdge = false
                            }
                        } else {
                            if (!detectY.outOfBounds) {
                                horizontalEdge = false
                            } else {
                                verticalEdge = false
                            }
                        }
                    }
                    // detectY.cellIndex lies in 0 until rowCount here, because verticalEdge needs
                    // Y in bounds, while the column line runs from 0 to colCount.
                    if (verticalEdge) {
                        val rowIndex = detectY.cellIndex
                        val colIndex = detectX.lineIndex
                        if (colIndex > 0) {
                            cells[rowIndex][colIndex - 1]?.apply {
                                if (2 < ++right) {
                                    right = 0
                                }
                                countLinkedSides()
                            }
                        }
                        if (colCount > colIndex) {
                            cells[rowIndex][colIndex]?.apply {
                                if (2 < ++left) {
                                    left = 0
                                }
                                countLinkedSides()
                            }
                        }
                    } else if (horizontalEdge) {
                        val colIndex = detectX.cellIndex
                        val rowIndex = detectY.lineIndex
                        if (rowCount > rowIndex) {
                            cells[rowIndex][colIndex]?.apply {
                                if (2 < ++top) {
                                    top = 0
                                }
                                // countLinkedSides runs on every changed cell before the check
                                // below reads linkCount.
                                countLinkedSides()
                            }
                        }
                        if (rowIndex > 0) {
                            cells[rowIndex - 1][colIndex]?.apply {
                                if (2 < ++bottom) {
                                    bottom = 0
                                }
                                countLinkedSides()
                            }
                        }
                    } else {
                        // neither edge was hit
                        super.performClick()
                        // Returning here skips the status check, the listener call, invalidate and
                        // the performClick below.
                        return true
                    }
                    // check solution status
                    var status = 3
                    // The labelled run lets any failure leave both loops at once. Cells are
                    // scanned row by row and the first failure decides. If cell (0,0) has a
                    // dead-end line and cell (3,3) misses its number, the status is 3, not 1.
                    run check@{
                        for (rowIndex in 0 until rowCount) {
                            for (colIndex in 0 until colCount) {
                                cells[rowIndex][colIndex]?.apply cell@{
                                    if (4 == linkCount) {
                                        // a cell is closed on all sides
                                        status = 1
                                        return@check
                                    }
                                    // This applies on every tap, so any numbered cell whose
                                    // linkCount differs from its value yields 1, even while the
                                    // board is partly drawn.
                                    layout?.get(rowIndex)?.get(colIndex)?.also { number ->
                                        if (number.isNotEmpty() && number.toInt() != linkCount) {
                                            // the number of lines does not match the cell's number
                                            status = 1
                                            return@check
                                        }
                                    }
                                    // The codes are cleared for every side each pass, and
                                    // verifyLoop runs only after the scan covers every cell. Every
                                    // code it reads was therefore written in this pass, and none
                                    // can linger from an earlier tap.
                                    links.top.apply {
                                        right = 0
                                        left = 0
                                    }
                                    // A link code records which cell holds the touching side: 1
                                    // this cell, 2 the cell above, 3 the cell below, 4 the right
                                    // neighbour, 5 the left neighbour. At the top side's left
                                    // corner, the candidates are this cell's left side, the left
                                    // neighbour's top and the upper cell's left.
                                    if (1 == top) {
                                        // rightOrTopEnd counts the lines meeting this edge's
                                        // right end, and leftOrBottomEnd those at its left end. Each
                                        // must be exactly 1: a dead end (0) or a branch (2 or
                                        // more) stops the check. When several candidates match,
                                        // the last code written wins, but the count then exceeds
                                        // 1, so that code is never used.
                                        var rightOrTopEnd = 0
                                        var leftOrBottomEnd = 0
                                        if (1 == right) {
                                            links.top.right = 1
                                            rightOrTopEnd++
                                        }
                                        if (1 == left) {
                                            links.top.left = 1
                                            leftOrBottomEnd++
                                        }
                                        // Neighbours off the grid are skipped, so at a border
                                        // corner fewer sides can meet, and a line there needs its
                                        // one link from the remaining candidates.
                                        if (colCount - 1 > colIndex) {
                                            cells[rowIndex][colIndex + 1]!!.apply {
                                                if (1 == top) {
                                                    rightOrTopEnd++
                                                    this@cell.links.top.right = 4
                                                }
                                            }
                                        }
                                        if (colIndex > 0) {
                                            cells[rowIndex][colIndex - 1]!!.apply {
                                                if (1 == top) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.top.left = 5
                                                }
                                            }
                                        }
                                        // The upper cell's left and right sides run up from this
                                        // top side's two corners, so they continue it vertically.
                                        if (rowIndex > 0) {
                                            cells[rowIndex - 1][colIndex]!!.apply {
                                                if (1 == right) {
                                                    rightOrTopEnd++
                                                    this@cell.links.top.right = 2
                                                }
                                                if (1 == left) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.top.left = 2
                                                }
                                            }
                                        }
                                        if (1 != rightOrTopEnd || 1 != leftOrBottomEnd) {
                                            // each end of a line must connect to exactly one other line
                                            return@check
                                        }
                                    }
                                    // The bottom side mirrors the top, with the lower cell (code
                                    // 3) in place of the upper one.
                                    links.bottom.apply {
                                        right = 0
                                        left = 0
                                    }
                                    if (1 == bottom) {
                                        var rightOrTopEnd = 0
                                        var leftOrBottomEnd = 0
                                        if (1 == right) {
                                            links.bottom.right = 1
                                            rightOrTopEnd++
                                        }
                                        if (1 == left) {
                                            links.bottom.left = 1
                                            leftOrBottomEnd++
                                        }
                                        if (colCount - 1 > colIndex) {
                                            cells[rowIndex][colIndex + 1]!!.apply {
                                                if (1 == bottom) {
                                                    rightOrTopEnd++
                                                    this@cell.links.bottom.right = 4
                                                }
                                            }
                                        }
                                        if (colIndex > 0) {
                                            cells[rowIndex][colIndex - 1]!!.apply {
                                                if (1 == bottom) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.bottom.left = 5
                                                }
                                            }
                                        }
                                        if (rowCount - 1 > rowIndex) {
                                            cells[rowIndex + 1][colIndex]!!.apply {
                                                if (1 == right) {
                                                    rightOrTopEnd++
                                                    this@cell.links.bottom.right = 3
                                                }
                                                if (1 == left) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.bottom.left = 3
                                                }
                                            }
                                        }
                                        if (1 != rightOrTopEnd || 1 != leftOrBottomEnd) {
                                            return@check
                                        }
                                    }
                                    // For the right side, the top end may meet this cell's top,
                                    // the upper cell's right (2) or the right neighbour's top (4).
                                    // The bottom end may meet this cell's bottom, the lower cell's
                                    // right (3) or the right neighbour's bottom (4).
                                    links.right.apply {
                                        top = 0
                                        bottom = 0
                                    }
                                    // For a vertical side, rightOrTopEnd counts its top end and
                                    // leftOrBottomEnd its bottom end, under the same rule.
                                    if (1 == right) {
                                        var rightOrTopEnd = 0
                                        var leftOrBottomEnd = 0
                                        if (1 == top) {
                                            links.right.top = 1
                                            rightOrTopEnd++
                                        }
                                        if (1 == bottom) {
                                            links.right.bottom = 1
                                            leftOrBottomEnd++
                                        }
                                        if (rowIndex > 0) {
                                            cells[rowIndex - 1][colIndex]!!.apply {
                                                if (1 == right) {
                                                    rightOrTopEnd++
                                                    this@cell.links.right.top = 2
                                                }
                                            }
                                        }
                                        if (rowCount - 1 > rowIndex) {
                                            cells[rowIndex + 1][colIndex]!!.apply {
                                                if (1 == right) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.right.bottom = 3
                                                }
                                            }
                                        }
                                        if (colCount - 1 > colIndex) {
                                            cells[rowIndex][colIndex + 1]!!.apply {
                                                if (1 == top) {
                                                    rightOrTopEnd++
                                                    this@cell.links.right.top = 4
                                                }
                                                if (1 == bottom) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.right.bottom = 4
                                                }
                                            }
                                        }
                                        if (1 != rightOrTopEnd || 1 != leftOrBottomEnd) {
                                            return@check
                                        }
                                    }
                                    links.left.apply {
                                        top = 0
                                        bottom = 0
                                    }
                                    // The left side uses the left neighbour (code 5) where the
                                    // right side used the right one, with the same per-end counts.
                                    if (1 == left) {
                                        var rightOrTopEnd = 0
                                        var leftOrBottomEnd = 0
                                        if (1 == top) {
                                            links.left.top = 1
                                            rightOrTopEnd++
                                        }
                                        if (1 == bottom) {
                                            links.left.bottom = 1
                                            leftOrBottomEnd++
                                        }
                                        if (rowIndex > 0) {
                                            cells[rowIndex - 1][colIndex]!!.apply {
                                                if (1 == left) {
                                                    rightOrTopEnd++
                                                    this@cell.links.left.top = 2
                                                }
                                            }
                                        }
                                        if (rowCount - 1 > rowIndex) {
                                            cells[rowIndex + 1][colIndex]!!.apply {
                                                if (1 == left) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.left.bottom = 3
                                                }
                                            }
                                        }
                                        if (colIndex > 0) {
                                            cells[rowIndex][colIndex - 1]!!.apply {
                                                if (1 == top) {
                                                    rightOrTopEnd++
                                                    this@cell.links.left.top = 5
                                                }
                                                if (1 == bottom) {
                                                    leftOrBottomEnd++
                                                    this@cell.links.left.bottom = 5
                                                }
                                            }
                                        }
                                        if (1 != rightOrTopEnd || 1 != leftOrBottomEnd) {
                                            return@check
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when every cell passed all tests, so every drawn side has
                        // exactly one link at each end.
                        status = verifyLoop()
                    }
                    // The status goes out before the redraw is requested. invalidate only
                    // schedules onDraw, so the new edge appears on the next frame.
                    listener?.onStatus(status)
                    invalidate()
                }
                // Any ACTION_UP that did not return early ends here, whether or not an edge
                // changed.
                super.performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        // Always reports the click as handled, whatever the superclass returns.
        super.performClick()
        return true
    }

    /**
     * Finds the grid line near one coordinate and the cell holding it. limit is colCount for x and
     * rowCount for y, and grid line i lies at margin + cellSize * i.
     */
    private fun detect(point: Int, limit: Int): Detect {
        val result = Detect()
        if (limit >= 0) {
            // Lines are tried from 0 upward and the first one within hitRadius wins. If none is
            // close enough, lineIndex stays -1 and clickRange ends as the distance to line limit.
            // Since hitRadius is half of cellSize, nearly every point from the left edge to just
            // past the last line falls in some line's band.
            for (lineIndex in 0..limit) {
                result.clickRange = abs(point - (margin + cellSize * lineIndex))
                if (result.clickRange <= hitRadius) {
                    result.lineIndex = lineIndex
                    break
                }
            }
        }
        result.cellIndex = (point - margin).let { if (it < 0) -1 else it / cellSize }
        if (result.cellIndex < 0) {
            result.outOfBounds = true
        } else {
            if (result.cellIndex >= limit) {
                result.outOfBounds = true
            }
        }

        return result
    }

    /**
     * Returns 0 when all drawn lines form a single loop, otherwise 4.
     * Each affinity holds the line's key, the keys of the lines linked at both ends,
     * a reached mark ("A") and a visited mark ("X").
     */
    private fun verifyLoop(): Int {
        // Each drawn side of each cell becomes one entry, so an inner line gives two entries, one
        // per cell. Each copy is reached through its own cell's link codes.
        val affinities = ArrayList<MutableList<String>>()
        for (rowIndex in 0 until rowCount) {
            for (colIndex in 0 until colCount) {
                cells[rowIndex][colIndex]?.apply {
                    // Keys read "row-col-side", and a link code becomes the key of the side it
                    // names. For example, top of (2,3) with links.top.left = 5 yields "2-2-top",
                    // and links.top.right = 2 yields "1-3-right".
                    if (top == 1) {
                        val affinity = ArrayList<String>()
                        affinity.add("$rowIndex-$colIndex-top")
                        affinity.add(
                            when (links.top.left) {
                                1 -> "$rowIndex-$colIndex-left"
                                2 -> "${rowIndex - 1}-$colIndex-left"
                                5 -> "$rowIndex-${colIndex - 1}-top"
                                else -> ""
                            }
                        )
                        affinity.add(
                            when (links.top.right) {
                                1 -> "$rowIndex-$colIndex-right"
                                2 -> "${rowIndex - 1}-$colIndex-right"
                                4 -> "$rowIndex-${colIndex + 1}-top"
                                else -> ""
                            }
                        )
                        // Slots 3 and 4 start empty, so no entry counts as reached or visited
                        // before seeding.
                        affinity.add("")
                        affinity.add("")
                        affinities.add(affinity)
                    }
                    if (bottom == 1) {
                        val affinity = ArrayList<String>()
                        affinity.add("$rowIndex-$colIndex-bottom")
                        affinity.add(
                            when (links.bottom.left) {
                                1 -> "$rowIndex-$colIndex-left"
                                3 -> "${rowIndex + 1}-$colIndex-left"
                                5 -> "$rowIndex-${colIndex - 1}-bottom"
                                else -> ""
                            }
                        )
                        affinity.add(
                            when (links.bottom.right) {
                                1 -> "$rowIndex-$colIndex-right"
                                3 -> "${rowIndex + 1}-$colIndex-right"
                                4 -> "$rowIndex-${colIndex + 1}-bottom"
                                else -> ""
                            }
                        )
                        affinity.add("")
                        affinity.add("")
                        affinities.add(affinity)
                    }
                    if (left == 1) {
                        val affinity = ArrayList<String>()
                        affinity.add("$rowIndex-$colIndex-left")
                        affinity.add(
                            when (links.left.top) {
                                1 -> "$rowIndex-$colIndex-top"
                                2 -> "${rowIndex - 1}-$colIndex-left"
                                5 -> "$rowIndex-${colIndex - 1}-top"
                                else -> ""
                            }
                        )
                        affinity.add(
                            when (links.left.bottom) {
                                1 -> "$rowIndex-$colIndex-bottom"
                                3 -> "${rowIndex + 1}-$colIndex-left"
                                5 -> "$rowIndex-${colIndex - 1}-bottom"
                                else -> ""
                            }
                        )
                        affinity.add("")
                        affinity.add("")
                        affinities.add(affinity)
                    }
                    if (right == 1) {
                        val affinity = ArrayList<String>()
                        affinity.add("$rowIndex-$colIndex-right")
                        affinity.add(
                            when (links.right.top) {
                                1 -> "$rowIndex-$colIndex-top"
                                2 -> "${rowIndex - 1}-$colIndex-right"
                                4 -> "$rowIndex-${colIndex + 1}-top"
                                else -> ""
                            }
                        )
                        affinity.add(
                            when (links.right.bottom) {
                                1 -> "$rowIndex-$colIndex-bottom"
                                3 -> "${rowIndex + 1}-$colIndex-right"
                                4 -> "$rowIndex-${colIndex + 1}-bottom"
                                else -> ""
                            }
                        )
                        affinity.add("")
                        affinity.add("")
                        affinities.add(affinity)
                    }
                }
            }
        }
        // Seeds the spread from the first entry found in row-major scan order.
        affinities[0][3] = "A"
        spreadAffinity(affinities)
        // After the spread every reached entry has also been visited, so this finds an entry with
        // no path of links to the seed. Any such entry means the lines form more than one piece,
        // giving 4.
        val unreached = affinities.firstOrNull { "X" != it[4] && "A" != it[3] }
        return if (null != unreached) 4 else 0
    }

    /**
     * clickRange is the distance to the hit line, or to line limit when none was hit. lineIndex is
     * -1 when no line is within hitRadius, and cellIndex is -1 before the margin. outOfBounds is
     * true when cellIndex is outside 0 until limit.
     */
    data class Detect(
        var clickRange: Int = 0,
        var lineIndex: Int = -1,
        var cellIndex: Int = -1,
        var outOfBounds: Boolean = false
    )
}
