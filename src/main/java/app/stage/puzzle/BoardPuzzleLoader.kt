/*
 * Builds the rotated grid for one puzzle off the main thread, then sizes the board view from it,
 * attaches the listener and requests a redraw.
 */
package app.stage.puzzle

import norvetec.slitherloop.ui.stage.StageBoardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the requested puzzle, rotates it (background), and feeds it to [view].
 */
class BoardPuzzleLoader(
    private val view: StageBoardView,
    private val difficulty: Int,
    private val index: Int,
    private val listener: StageBoardView.Listener
) {

    suspend fun load() {
        val layout = withContext(Dispatchers.Default) {
            PuzzleRotationJob(difficulty, index).run()
        }
        view.rowCount = layout.size
        view.colCount = layout[0].size
        view.layout = layout
        view.listener = listener
        // Redraw comes last so the view draws with the new sizes and grid already set.
        view.invalidate()
    }
}
