package app.stage.puzzle

import android.graphics.Bitmap
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import app.databinding2.ContentStageBaseBinding
import norvetec.slitherloop.ui.stage.StageActivity
import norvetec.slitherloop.ui.stage.StageBoardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Counts the moves on the stage board and, once it is solved, takes a screenshot
 * and hands it on to the solved stage handling.
 */
class ScreenshotCallback(private val views: ContentStageBaseBinding,
                         private val activity: StageActivity
) : StageBoardView.Listener {

    /**
     * Every status report counts as one move, whether or not the board is solved.
     */
    override fun onStatus(status: Int) {
        // Count the move
        ++activity.moves
        views.stageMoves.text = activity.moves.toString()

        // Status 0 (solved): take a screenshot of the board
        if (0 == status)
        {
            // Posted to the current thread's looper, so the screenshot runs after this callback
            // has returned rather than inside it.
            Handler().post {
                views.stageBoardView.screenshot(activity.window)
            }
        }
    }

    override fun onBitmap(bitmap: Bitmap?) {
        // The bitmap may be null; solvedStage then stores the stats without a screenshot.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { solvedStage(activity, bitmap) }
        }
    }
}
