// Stand-in for the ad SDK's AdListener (not served by any registry).
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * This is the only callback here. The SDK's listener also has callbacks for when an ad loads,
     * opens and closes.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
