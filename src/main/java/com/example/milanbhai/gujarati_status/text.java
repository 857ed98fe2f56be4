/*
 * Shows the list of categories: onCreateView inflates fragment_text, reads titles from resources
 * and pairs them with the pic drawables through myadapter. It also prepares a loader dialog and
 * loads one interstitial each time the view is created. Tapping a row opens Third with the row
 * index and then shows that interstitial.
 */
package com.example.milanbhai.gujarati_status;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class text extends Fragment {
    ListView listView;
    String[] titles;
    /**
     * myadapter indexes this array by row, so the titles resource must not have more than these 17
     * entries.
     */
    int[] pic = new int[]{
            R.drawable.pic1,
            R.drawable.pic2,
            R.drawable.pic3,
            R.drawable.pic4,
            R.drawable.pic5,
            R.drawable.pic6,
            R.drawable.pic7,
            R.drawable.pic8,
            R.drawable.pic9,
            R.drawable.pic10,
            R.drawable.pic11,
            R.drawable.pic12,
            R.drawable.pic13,
            R.drawable.pic14,
            R.drawable.pic15,
            R.drawable.pic16,
            R.drawable.pic17,
    };
    View view;
    private InterstitialAd mInterstitialAd;
    private Dialog dialogloader;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_text, container, false);
        listView = view.findViewById(R.id.list1);
        // The titles resource decides how many rows appear, because myadapter takes its count from
        // it.
        titles = getResources().getStringArray(R.array.titles);
        // Builds a title-less, transparent loader dialog from fb_int that wraps its content. A
        // failure is printed and setup continues.
        try {
            dialogloader = new Dialog(getContext());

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

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads once per onCreateView, and every tap shows this same ad object.
        mInterstitialAd.loadAd(adRequest);
        listView.setAdapter(new myadapter(getContext(), titles, pic));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getContext(), Third.class);
                // Third receives the tapped row index under the key "position".
                intent.putExtra("position", position);
                startActivity(intent);

                    // Runs right after startActivity is requested, on every tap.
                    mInterstitialAd.show();

            }
        });
        return view;
    }
}
