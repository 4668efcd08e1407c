/*
 * Shows the screen after a stage is solved: it reads the stage id, difficulty and index from the
 * launching intent, builds the data-bound layout and fills it. Ad views share one slot: a fixed
 * promo in the small view is shown first for non-premium users, and onAdLoaded later swaps in the
 * template view once a native ad arrives. Solve statistics reach the layout through a LiveData
 * that StatsLiveLoader fills and SolvedResultObserver renders.
 */
package norvetec.slitherloop.ui.stage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ad.StoreLinkListener
import app.databinding2.ActivityStageSolvedBaseBinding
import app.stage.NativeAdActivity
import app.persistence.SolveRecord
import app.stage.StatsLiveLoader
import app.stage.puzzle.SolvedDifficultyUpdater
import app.stage.puzzle.SolvedResultObserver
import norvetec.slitherloop.R
import unnamed.StageSolvedClickListener
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * On-Stage-solved Screen
 */
class StageSolvedActivity : NativeAdActivity() {

    var stageId: Int = 0
        private set
    /**
     * Reading this before onCreate assigns it throws IllegalStateException, as with index below.
     */
    var difficulty: Int by Delegates.notNull()
        private set
    var index: Int by Delegates.notNull()
        private set

    private lateinit var binding: ActivityStageSolvedBaseBinding

    /**
     * Converts milliseconds to zero-padded mm:ss; for example 125000 gives 125 s, then "02:05",
     * while 6000000 gives "100:00" because minutes are never truncated.
     */
    fun formatTime(time: Long): String {
        val sec = time / 1000
        return "${if (10 > sec / 60) "0" + sec / 60 else "${sec / 60}"}:${if (10 > sec % 60) "0" + sec % 60 else "${sec % 60}"}"
    }

    /**
     * Runs only when a native ad is available; it then hides the small fallback view so only one
     * ad view is visible.
     */
    override fun onAdLoaded() {
        val nativeAd = getNativeAd()
        if (nativeAd != null) {
            val adSmallView = binding.contentStageSolved.adSmallView
            val adTemplateView = binding.contentStageSolved.adTemplateView
            adTemplateView.setStyles(getNativeTemplateStyle())
            adTemplateView.setNativeAd(nativeAd)
            adTemplateView.visibility = View.VISIBLE
            adSmallView.visibility = View.GONE
        }
    }

    /**
     * Decodes on the IO dispatcher in two passes: the first reads only the image bounds, the
     * second decodes pixels downsampled to roughly screen width.
     */
    suspend fun decodeBitmap(path: String?): Bitmap {
        return withContext(Dispatchers.IO) {
            val options = BitmapFactory.Options().also { it.inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            options.inJustDecodeBounds = false
            // Takes the shorter side; for a 3000x4000 image this is 3000, and on a 1080-pixel-wide
            // display the sample size becomes 3000 / 1080 = 2.
            val size = options.run {
                outWidth.let { if (it > outHeight) outHeight else it }
            }
            Point().let {
                val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                manager.defaultDisplay.getSize(it)
                // Integer division gives 0 when the image is narrower than the screen, which
                // BitmapFactory treats the same as 1, meaning no downsampling.
                options.inSampleSize = size / it.x
            }
            BitmapFactory.decodeFile(path, options)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ステージIDの読み取り
        val id = if (intent.hasExtra("norvetec.intent.extra.ID")) intent.getIntExtra(
            "norvetec.intent.extra.ID",
            0
        ) else 0
        // Without a stage id nothing can be shown, so the activity closes before difficulty and
        // index are ever set.
        if (id == 0) {
            finish()
            return
        }
        stageId = id
        difficulty =
            if (intent.hasExtra("norvetec.intent.extra.DIFFICULTY"))
                intent.getIntExtra("norvetec.intent.extra.DIFFICULTY", 0)
            else 0
        index =
            if (intent.hasExtra("norvetec.intent.extra.INDEX"))
                intent.getIntExtra("norvetec.intent.extra.INDEX", 0)
            else 0

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.navigationBarColor)
        }

        // コンテントの生成
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stage_solved)

        // The request is asynchronous; the result arrives later through onAdLoaded.
        loadNativeAd(R.string.ad_mob_ad_unit_id_solved_native)

        // 固定のネイティブ広告
        if (!isPremiumPurchased()) {
            // Fills the small view with a fixed store promo so the slot is not empty while the
            // native ad loads.
            val adSmallView = binding.contentStageSolved.adSmallView
            val gntPackageName = getString(R.string.gnt_chronia_package_name)
            val gntPrimaryText = getString(R.string.gnt_chronia_primary)
            val gntSecondaryText = getString(R.string.gnt_chronia_name)
            val gntBodyText = getString(R.string.gnt_chronia_body)
            adSmallView.findViewById<ConstraintLayout>(R.id.background)
                .setOnClickListener(StoreLinkListener(getString(R.string.install), this, gntPackageName))
            adSmallView.findViewById<TextView>(R.id.primary).text = gntPrimaryText
            adSmallView.findViewById<TextView>(R.id.secondary).text = gntSecondaryText
            adSmallView.findViewById<RatingBar>(R.id.rating_bar).visibility = View.GONE
            adSmallView.findViewById<ImageView>(R.id.icon)
                ?.setImageResource(R.drawable.gnt_chronia)
            adSmallView.findViewById<TextView>(R.id.body)?.text = gntBodyText
            binding.contentStageSolved.adTemplateView.visibility = View.GONE
            binding.contentStageSolved.adSmallView.visibility = View.VISIBLE
        }

        with(binding.contentStageSolved) {
            // ボタンイベント
            toolbarClose.setOnClickListener(StageSolvedClickListener(0, this@StageSolvedActivity))
            toolbarNext.setOnClickListener(StageSolvedClickListener(1, this@StageSolvedActivity))

            // Tied to the activity lifecycle, so the update is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch {
                SolvedDifficultyUpdater(this@with, this@StageSolvedActivity).update()
            }
            with(viewModel) model@{
                // The loader posts the record for this stage id into this LiveData, and the
                // observer, bound to the activity's lifecycle, receives it only while the screen
                // is active.
                MutableLiveData<SolveRecord?>().apply {
                    viewModelScope.launch { StatsLiveLoader(this@apply, this@model, id).run() }
                }.observe(this@StageSolvedActivity, SolvedResultObserver(this@with, this@StageSolvedActivity))
            }
        }
    }
}
