/*
 * Decodes a saved solution image from the app's external pictures directory and shows it in the
 * screenshot view.
 */
package app.stage.puzzle

import android.os.Environment
import java.io.File

class SolvedImageLoader(
    private val imageFileName: String,
    private val observer: SolvedResultObserver
) {
    suspend fun load() {
        // The !! throws if getExternalFilesDir returns null.
        val f = File(observer.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, imageFileName)
        val bitmap = observer.activity.decodeBitmap(f.absolutePath)

        observer.binding.solvedScreenshot.setImageBitmap(bitmap)
    }

}
