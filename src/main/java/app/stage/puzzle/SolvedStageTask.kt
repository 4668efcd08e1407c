package app.stage.puzzle

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import app.persistence.SolveRecord
import norvetec.slitherloop.ui.stage.StageActivity
import norvetec.slitherloop.ui.stage.StageSolvedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Saves the screenshot and the stats of the solved stage, then opens the solved screen.
 */
suspend fun solvedStage(activity: StageActivity, bitmap: Bitmap?): Int {
    // The record is always marked solved and saved, even when no screenshot is written.
    val stats = SolveRecord().apply { solved = true }

    // Save the screenshot image, if any.
    if (bitmap != null)
    {
        // Create image file.
        var file: File? = null
        try {
            // The prefix carries the local time to the second; createTempFile adds a unique part,
            // so two shots in one second get different names.
            file = File.createTempFile(
                "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
                ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        } catch (ex: IOException) {
            // No file; the screenshot is not saved.
        }

        // Compress and save image.
        if (file != null) {
            try {
                // Quality 100 is the highest JPEG quality.
                FileOutputStream(file).use { os -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os) }
                // Only the file name is stored; the directory is the app's external pictures folder.
                stats.imageFileName = file.name
            } catch (ex: IOException) {
                // The screenshot is not saved; the solve still is.
            }
        }
    }

    // Save any done stats to DB
    // Stats are saved before navigating so the solved screen receives the new record id.
    val statsAfter = withContext(Dispatchers.IO) { saveStats(activity, stats) }

    // Navigate to solved stage screen.
    val difficulty = activity.difficulty
    val index = activity.index

    // Navigate to game solved activity.
    val intent = Intent().apply {
        component = ComponentName(activity, StageSolvedActivity::class.java)
        putExtra("norvetec.intent.extra.ID", statsAfter.id)
        putExtra("norvetec.intent.extra.DIFFICULTY", difficulty)
        putExtra("norvetec.intent.extra.INDEX", index)
    }
    activity.startActivity(intent)

    // Finishing removes the solved board from the back stack.
    activity.finish()

    return Log.d("StageActivity", "solved: end")
}
