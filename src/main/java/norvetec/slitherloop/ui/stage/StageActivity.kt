/*
 * Runs one puzzle stage. It reads a difficulty and an index from the launching intent, counts that
 * difficulty's puzzles off the main thread, and closes itself if the index is out of range.
 * Otherwise it restores moves and elapsed time, inflates the layout, starts a native ad load and,
 * without premium, fills the small ad slot with a house ad. Play time accumulates between onResume
 * and onPause and survives recreation through the saved bundle. The close and skip buttons and
 * back open confirmation dialogs that call into the activity to launch the exit or next-stage
 * tasks.
 */
package norvetec.slitherloop.ui.stage

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ad.StoreLinkListener
import app.persistence.SolveRecord
import app.databinding2.ActivityStageBaseBinding
import app.stage.NativeAdActivity
import app.stage.puzzle.ScreenshotCallback
import app.stage.puzzle.exitStage as exitStageTask
import app.stage.puzzle.nextStage as nextStageTask
import app.stage.puzzle.saveStats as saveStatsTask
import app.stage.puzzle.TotalPuzzleCounter.getTotal as totalPuzzleCounter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import norvetec.slitherloop.R
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StageActivity : NativeAdActivity() {

    private lateinit var binding: ActivityStageBaseBinding

    /**
     * Reading this before onCreate assigns it throws; 0, 100 and 200 get labels below, and any
     * other value shows an empty label.
     */
    var difficulty by Delegates.notNull<Int>()
    var index by Delegates.notNull<Int>()
    /**
     * Assigned only inside the launched coroutine once the count returns, so reading it earlier
     * throws IllegalStateException.
     */
    private var total by Delegates.notNull<Int>()
    var moves = 0
    /**
     * Wall-clock time of the last onResume; onPause adds the span since then to elapsedTime.
     */
    var resumeTimeMillis = 0L
    var elapsedTime = 0L

    /**
     * Replaces the small ad slot with the native template when an ad is available; if getNativeAd
     * returns null the current slot stays as it is.
     */
    override fun onAdLoaded() {
        getNativeAd().apply {
            if (this != null) {
                val adTemplateView = binding.contentStage.adTemplateView
                adTemplateView.setStyles(getNativeTemplateStyle())
                adTemplateView.setNativeAd(this)
                adTemplateView.visibility = View.VISIBLE
                binding.contentStage.adSmallView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0, so a bare intent opens the first stage of difficulty 0.
        difficulty = if (intent.hasExtra("norvetec.intent.extra.DIFFICULTY"))
            intent.getIntExtra("norvetec.intent.extra.DIFFICULTY", 0)
        else
            0
        index = if (intent.hasExtra("norvetec.intent.extra.INDEX"))
            intent.getIntExtra("norvetec.intent.extra.INDEX", 0)
        else
            0
        // Applies only on API 26 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            window.navigationBarColor = ContextCompat.getColor(
                this, R.color.navigationBarColor
            )
        }
        // The layout and binding are set only after total is known, so binding stays unassigned
        // until then; onAdLoaded reads binding and depends on this having run.
        lifecycleScope.launch {
            total = withContext(Dispatchers.Default) { totalPuzzleCounter(difficulty) }
            // With a total of 10, indexes 0 to 9 are valid and index 10 finishes the activity.
            if (total <= index) {
                finish()
                return@launch
            }
            // Values are restored only on recreation; a fresh start keeps moves and elapsed time
            // at 0.
            savedInstanceState?.also {
                moves = it.getInt("moves", 0)
                elapsedTime = it.getLong("elapsed_time", 0L)
            }
            binding = DataBindingUtil.setContentView(this@StageActivity, R.layout.activity_stage)
            loadNativeAd(R.string.ad_mob_ad_unit_id_stage_native)
            // With premium, the small slot keeps its layout defaults and only a loaded native ad
            // changes the views.
            if (!isPremiumPurchased()) {
                // House ad shown in the small ad slot
                val appPackageName = getString(R.string.gnt_chronia_package_name)
                val primaryGntMessage = getString(R.string.gnt_chronia_primary)
                val secondaryGntMessage = getString(R.string.gnt_chronia_name)
                val bodyGntMessage = getString(R.string.gnt_chronia_body)
                binding.contentStage.adSmallView.apply {
                    findViewById<ConstraintLayout>(R.id.background)
                        .setOnClickListener(StoreLinkListener(getString(R.string.install), this@StageActivity, appPackageName))
                    findViewById<TextView>(R.id.primary).text = primaryGntMessage
                    findViewById<TextView>(R.id.secondary).text = secondaryGntMessage
                    findViewById<RatingBar>(R.id.rating_bar).visibility = View.GONE
                    // Icon and body use safe calls, so a layout without them skips those lines,
                    // while the other lookups throw if their view is absent.
                    findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.gnt_chronia)
                    findViewById<TextView>(R.id.body)?.text = bodyGntMessage
                }
                // Shows the house ad for now; onAdLoaded reverses these two visibilities if a
                // native ad arrives later.
                binding.contentStage.adTemplateView.visibility = View.GONE
                binding.contentStage.adSmallView.visibility = View.VISIBLE
            }
            binding.contentStage.apply {
                // Close goes through onBackPressed, so it also asks for confirmation.
                toolbarClose.setOnClickListener { onBackPressed() }
                toolbarNext.setOnClickListener {
                    SkipConfirmDialogFragment().show(supportFragmentManager, "SkipConfirmDialogFragment")
                }
                stageDifficulty.text = when (difficulty) {
                    0 -> "EASY 7x7"
                    100 -> "NORMAL 7x7"
                    200 -> "HARD 7x7"
                    else -> ""
                }
                // Shown one-based, so index 0 of 30 reads "(1/30)".
                stageIndex.text = "(${index + 1}/$total)"
                stageMoves.text = moves.toString()
                stageBoardView.loadStage(difficulty, index, ScreenshotCallback(binding.contentStage, this@StageActivity))
            }
        }
    }

    override fun onPause() {
        // A resume at 1000 ms and a pause at 4500 ms add 3500 ms.
        elapsedTime += System.currentTimeMillis() - resumeTimeMillis
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    /**
     * Builds a record marked unsolved and writes it on the Default dispatcher; the caller must be
     * in a coroutine and waits until the write returns.
     */
    suspend fun saveSolveStats() {
        val solveRecord = SolveRecord().apply {
            solved = false
        }
        withContext(Dispatchers.Default) {
            saveStatsTask(this@StageActivity, solveRecord)
        }
    }

    /**
     * Runs in lifecycleScope, so the task is cancelled if the activity is destroyed first.
     */
    private fun exitStage() {
        lifecycleScope.launch { exitStageTask(this@StageActivity) }
    }

    private fun skipStage() {
        lifecycleScope.launch { nextStageTask(this@StageActivity) }
    }

    /**
     * These keys must match the ones read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putInt("moves", moves)
            putLong("elapsed_time", elapsedTime)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Super is not called, so back only opens the dialog and leaving needs its yes button.
     */
    override fun onBackPressed() {
        ExitConfirmDialogFragment().show(supportFragmentManager, "ExitConfirmDialogFragment")
    }

    /**
     * The cast assumes the host is a StageActivity; a non-null view from buildAdView is set as the
     * dialog's custom view, and no dismisses with no action.
     */
    class ExitConfirmDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.confirm)
                .setMessage(R.string.do_you_really_want_exit)
                .setPositiveButton(R.string.yes) { _, _ ->
                    (requireActivity() as StageActivity).exitStage()
                }
                .setNegativeButton(R.string.no, null)
                .apply {
                    (requireActivity() as StageActivity).buildAdView()?.let { setView(it) }
                }
                .create()
        }
    }

    /**
     * Same pattern as the exit dialog, but yes launches the next-stage task through skipStage.
     */
    class SkipConfirmDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.confirm)
                .setMessage(R.string.skip_this_level)
                .setPositiveButton(R.string.yes) { _, _ ->
                    (requireActivity() as StageActivity).skipStage()
                }
                .setNegativeButton(R.string.no, null)
                .apply {
                    (requireActivity() as StageActivity).buildAdView()?.let { setView(it) }
                }
                .create()
        }
    }
}
