package app.stage.puzzle

import android.graphics.Bitmap
import android.view.PixelCopy
import norvetec.slitherloop.ui.stage.StageBoardView

/** Hands the captured [bitmap] back to the view's listener on completion. */
class PixelCopyListener(
    private val view: StageBoardView,
    private val bitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {

    /**
     * Any non-SUCCESS result still calls the listener, with null, so it always hears back.
     */
    override fun onPixelCopyFinished(result: Int) {
        if (result == PixelCopy.SUCCESS) view.listener?.onBitmap(bitmap) else view.listener?.onBitmap(null)
    }
}
