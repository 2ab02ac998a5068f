/*
 * Loads a banner ad into a given view; the constructor takes an activity but keeps nothing.
 */
package com.zaltatra.alahzan_2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdsManager {

    public AdsManager(Activity activity) {
    }

    public void LoadAdsBannerWithInterstitial(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
