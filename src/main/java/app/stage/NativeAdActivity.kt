/*
 * Loads AdMob native ads for users without premium and builds a medium ad view. That view shows
 * the first loaded ad in a template, or falls back to a fixed promotion built from resources.
 * loadNativeAd must run first: its callbacks fill nativeAds and set adRequestDone, and getNativeAd
 * and buildAdView read both of these. Subclasses learn the outcome through onAdLoaded and
 * onAdLoadFailed. The activity can also start StageActivity with difficulty and index extras.
 */
package app.stage

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ad.AdTemplateHelper
import app.databinding2.AdMediumBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import norvetec.slitherloop.R
import norvetec.slitherloop.ui.stage.StageActivity

/**
 * Activity for the native ad
 */
@SuppressLint("Registered")
open class NativeAdActivity : PremiumAwareActivity() {

    private lateinit var adLoader: AdLoader
    /**
     * Each ad received is kept here until a failure or onDestroy destroys it; only the first one
     * is ever shown.
     */
    private var nativeAds: MutableList<UnifiedNativeAd> = mutableListOf()
    /**
     * Stays false until the loader stops loading or a load fails, and getNativeAd returns null
     * until then.
     */
    private var adRequestDone = false
    private var templateStyle: NativeTemplateStyle? = null
    val viewModel: StatsViewModel by viewModels { StatsViewModelFactory(this) }

    /**
     * 加载广告，用于游戏的Native广告
     */
    protected fun loadNativeAd(stringId: Int) {
        if (isPremiumPurchased()) {
            return
        }

        adLoader = AdLoader.Builder(this, getString(stringId))
            .forUnifiedNativeAd { ad ->
                nativeAds.add(ad)
                // The request only counts as done once the loader reports that it is no longer
                // loading.
                if (!adLoader.isLoading) {
                    adRequestDone = true
                }
                this.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                // A failure destroys and drops the ads already received, so getNativeAd returns
                // null and buildAdView shows the promotion.
                override fun onAdFailedToLoad(errorCode: Int) {
                    nativeAds.forEach { it.destroy() }
                    nativeAds.clear()
                    adRequestDone = true
                    this@NativeAdActivity.onAdLoadFailed()
                }
            }).withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        // Releases every kept ad; the list itself is not cleared.
        nativeAds.forEach { it.destroy() }
        super.onDestroy()
    }

    protected open fun onAdLoaded() {}
    protected open fun onAdLoadFailed() {}

    fun launchStage(difficulty: Int, index: Int) {
        val intent = Intent()
        intent.component = ComponentName(this, StageActivity::class.java)
        intent.putExtra("norvetec.intent.extra.DIFFICULTY", difficulty)
        intent.putExtra("norvetec.intent.extra.INDEX", index)

        startActivity(intent)
    }

    protected fun getNativeAd(): UnifiedNativeAd? {
        // The third test reduces to nativeAds being non-empty, so a request that finished with
        // zero ads yields null instead of indexing an empty list.
        if (!isPremiumPurchased() && adRequestDone && !(adRequestDone && nativeAds.isEmpty())) {
            return nativeAds[0]
        }
        return null
    }

    // Created on first use and kept for later ad views
    protected fun getNativeTemplateStyle(): NativeTemplateStyle =
        templateStyle ?: NativeTemplateStyle().also { templateStyle = it }

    /**
     * Builds the medium ad view
     * @return View, or null when premium is purchased
     */
    protected fun buildAdView(): View? {
        // Premium users get no view at all, so callers must handle null.
        if (isPremiumPurchased()) {
            return null
        }

        val dialogBind: AdMediumBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_ad_medium, null, false
            )

        val nativeAd = getNativeAd()
        if (nativeAd != null) {
            dialogBind.adMediumView.visibility = View.GONE
            dialogBind.templateView.setStyles(getNativeTemplateStyle())
            dialogBind.templateView.setNativeAd(nativeAd)
            dialogBind.templateView.visibility = View.VISIBLE
        } else {
            // With no loaded ad, the template is hidden and the medium view is filled with the
            // resource-based promotion.
            dialogBind.templateView.visibility = View.GONE

            dialogBind.adMediumView.let {
                AdTemplateHelper.setup(
                    this,
                    it,
                    getString(R.string.gnt_chronia_package_name),
                    getString(R.string.gnt_chronia_primary),
                    getString(R.string.gnt_chronia_name),
                    getString(R.string.gnt_chronia_body),
                    R.drawable.gnt_chronia
                )
                dialogBind.adMediumView.visibility = View.VISIBLE
            }
        }
        return dialogBind.root
    }
}
