// Stand-in for the ad SDK's NativeAdOptions (not served by any registry): no options.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
