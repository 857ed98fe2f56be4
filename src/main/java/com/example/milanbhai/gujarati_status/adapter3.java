/*
 * Pages full-size remote images in a ViewPager and, after a fixed number of created pages, shows
 * an interstitial ad behind a short loader dialog. The constructor builds the loader dialog and
 * starts the first ad load. instantiateItem then uses adCounter, which is shared across all pages,
 * to decide when to show the ad, and it requests a reload when the ad is not ready. Each page
 * inflates output1 and loads, with Picasso, the image file named in image1 at that position.
 * destroyItem removes the exact view that instantiateItem returned, which is what isViewFromObject
 * compares by identity.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public  class adapter3 extends PagerAdapter {

    Context context;
    ArrayList<String> image1;
    int pos,sele;
    String url;
    private Dialog dialogloader;
    private InterstitialAd interstitialAd;
    /**
     * Starts at 1 and rises by one per instantiateItem call, so the ad check passes on the 5th,
     * 10th and 15th calls, and so on.
     */
    int adCounter =1;
    public adapter3(Context context, ArrayList<String> image1,int pos,int sele) {
        this.context=context;
        this.image1 = image1;
        this.pos = pos;
        this.sele = sele;
        // Builds a title-less, transparent loader dialog from fb_int that wraps its content. If
        // anything here throws, the trace is only printed and the ad setup below still runs.
        try {
            dialogloader = new Dialog(context);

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
        interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        // Every callback in this listener only logs, and no page logic waits on them.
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

        // The first load starts at construction, so an ad may already be ready by the time the
        // counter first reaches 5.
        interstitialAd.loadAd();
    }

    @Override
    public int getCount() {
        return image1.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's view serves as its own key object, because instantiateItem returns the
        // inflated view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.output1,container,false);

        // Every fifth page shows the loader dialog and then the interstitial
        if(adCounter%5==0){
            // The count is of created pages, not pages viewed: the pager also builds neighbouring
            // pages ahead of a swipe and rebuilds pages it has dropped, and each of those adds
            // one.
            if (interstitialAd.isAdLoaded()) {
                dialogloader.show();
                // The wait runs on a new thread, so instantiateItem returns at once and the page
                // is added while the loader is showing.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The delay keeps the loader visible for 1.8 seconds before the ad
                            // appears, and the loader goes with it.
                            Thread.sleep(1800);
                            interstitialAd.show();
                            dialogloader.dismiss();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // With no ad ready, this slot passes without one and a fresh load is requested;
                // the next chance comes five created pages later.
                interstitialAd.loadAd();
            }
        }
        adCounter++;
        ImageView imageView = itemView.findViewById(R.id.ii1);
        // url is overwritten on each call, so it only holds the address of the most recently
        // created page.
        url = "http://203.0.113.10/videocash/uploads/"+image1.get(position).toString();

        // Both load results are ignored, and no placeholder or error image is set, so a failed
        // load leaves the ImageView without an image.
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
            }
        });

        // The pager expects the page to be attached to the container before it is returned as the
        // key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so removing it undoes that addView.
        container.removeView((View)object);
    }
}
