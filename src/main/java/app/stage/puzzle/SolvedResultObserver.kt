package app.stage.puzzle

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding2.ContentStageSolvedBaseBinding
import app.persistence.SolveRecord
import norvetec.slitherloop.ui.stage.StageSolvedActivity
import kotlinx.coroutines.launch

class SolvedResultObserver(
    val binding: ContentStageSolvedBaseBinding,
    val activity: StageSolvedActivity
) : Observer<SolveRecord?> {

    /**
     * A null record leaves nothing to show, so the screen is closed instead.
     */
    override fun onChanged(solveRecord: SolveRecord?) {
        if (solveRecord != null) {
            binding.solvedTimeCurrent.text = activity.formatTime(solveRecord.time)
            binding.solvedMovesCurrent.text = solveRecord.moves.toString()

            // Получить статистику по сохранённым решениям
            activity.lifecycleScope.launch {
                // The stats and the image load in separate coroutines, so neither waits for the
                // other. lifecycleScope cancels both when the activity is destroyed.
                SolvedStatsLoader(this@SolvedResultObserver, solveRecord).load()
            }

            // Путь к скриншоту сохранённого решения, если он есть
            solveRecord.imageFileName?.let { imageFileName ->
                activity.lifecycleScope.launch {
                    // Отобразить скриншот решения на экране
                    // This runs only when the record has an image file name. Without one, the
                    // image view is left as it is.
                    SolvedImageLoader(imageFileName, this@SolvedResultObserver).load()
                }
            }
        } else
            activity.finish()
    }


}
