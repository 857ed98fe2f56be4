// Stand-in for the Google Mobile Ads (AdMob) interstitial, which can't be had here: it keeps the
// calls that the app makes and never loads nor draws an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing, unlike AdMob.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
