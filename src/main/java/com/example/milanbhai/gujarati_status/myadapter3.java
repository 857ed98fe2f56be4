/*
 * Pages through the texts in array, one per page, with a counter such as "3/20" and slide and fade
 * animations on each page. The constructor prepares a loader dialog and begins loading an
 * interstitial. instantiateItem then uses the shared adCounter to show the ad on every fifth
 * created page, and it requests a reload when the ad is not ready. Each page's key is the inflated
 * output view itself: instantiateItem adds it to the container and destroyItem removes it.
 */
package com.example.milanbhai.gujarati_status;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public  class myadapter3 extends PagerAdapter {
    private InterstitialAd interstitialAd;
    /**
     * Starts at 1 and grows by one per created page, so the ad check passes on the 5th, 10th and
     * 15th calls. Pages the pager builds ahead of a swipe or rebuilds also count, not only pages
     * the user sees.
     */
    int adCounter =1;
    Fourth fourth;
    String[] array;
    int po;
    private Dialog dialogloader;
    public myadapter3(Fourth fourth, String[] array) {
        this.fourth = fourth;
        this.array = array;
        // Sets up a title-less loader with a transparent background, sized to the fb_int content.
        // If anything throws, the trace is printed and the ad still loads.
        try {
            dialogloader = new Dialog(fourth);

            dialogloader.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogloader.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);

            dialogloader.setContentView(R.layout.fb_int);
            dialogloader.setCancelable(false);
            dialogloader.setCanceledOnTouchOutside(true);

            dialogloader.getWindow().setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        interstitialAd = new InterstitialAd(fourth, "YOUR_PLACEMENT_ID");
        // All six callbacks only log, and a load failure gets no response beyond the retry in
        // instantiateItem.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.e(VolleyLog.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(VolleyLog.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(VolleyLog.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d(VolleyLog.TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d(VolleyLog.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(VolleyLog.TAG, "Interstitial ad impression logged!");
            }
        });

        // Loading starts here so the ad has time to arrive before the counter first reaches 5.
        interstitialAd.loadAd();
    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater)fourth.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.output,container,false);
        TextView textView = itemView.findViewById(R.id.tt1);
        textView.setText(array[position]);

        TextView textView1 = itemView.findViewById(R.id.tt2);
        // Shows a 1-based position, so index 0 of a 20-item array reads "1/20".
        textView1.setText((position+1)+"/"+array.length);

        Animation animation = AnimationUtils.loadAnimation(fourth,R.anim.slidedown);
        // Both animations start when the page is built, which may be before the page scrolls into
        // view.
        textView.startAnimation(animation);
        Animation animation1 = AnimationUtils.loadAnimation(fourth,R.anim.fadein);
        textView1.startAnimation(animation1);
        // Every fifth page shows the loader dialog and then the interstitial
        if(adCounter%5==0){
            // With no ad ready, this slot passes without one and a new load is requested; the next
            // try is five created pages later.
            if (interstitialAd.isAdLoaded()) {
                dialogloader.show();
                // A background thread holds the loader for 1800 ms, so this method returns and the
                // page is added without waiting.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1800);
                            interstitialAd.show();
                            dialogloader.dismiss();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                interstitialAd.loadAd();
            }
        }
        adCounter++;
        // The page must be in the container before it is returned as the key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added.
        container.removeView((View) object);
    }
}
