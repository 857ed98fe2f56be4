// Stand-in for the Audience Network interstitial, which can't be had here. No ad is drawn: loadAd()
// is loaded at once and says so to the listener, and show() reports the ad as displayed, so the
// app's own every-fifth-page branch runs.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        // Called at once; Audience Network loads asynchronously first.
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
    }
}
