// Stand-in for the ad SDK's listener (play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
