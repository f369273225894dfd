// Stand-in for the ad SDK's banner view (play-services-ads, not served by any registry here).
// It serves no ad: with its empty ad unit id BlankFragmentBase.loadAdMob collapses it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Never set here, unlike the real AdView, which takes the id from its attributes.
     */
    private String adUnitId = "";

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
