// Stand-in for the ad SDK's UnifiedNativeAd (not served by any registry); the stand-in loader
// never creates one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    /**
     * Only destroy is declared here. The SDK's class also gives the ad's headline, body, icon and
     * other assets.
     */
    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
