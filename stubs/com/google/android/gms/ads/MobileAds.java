// Stand-in for the ad SDK's MobileAds (not served by any registry): nothing to start up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
