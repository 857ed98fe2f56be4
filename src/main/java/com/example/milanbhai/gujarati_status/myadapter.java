/*
 * Builds each row of a title list from a parallel pair of arrays: the title string from array and
 * a background drawable from pic at the same index. Every row is inflated fresh from the title
 * layout and plays the move animation, set to 500 ms, as it is built.
 */
package com.example.milanbhai.gujarati_status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class myadapter extends BaseAdapter {
    int lastposition=-1;
    Context context;
    String[] array;
    int[] pic;
    private InterstitialAd mInterstitialAd;
    public myadapter(Context context, String[] array, int[] pic) {
        this.context=context;
        this.array=array;
        this.pic=pic;
    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row index boxed as an object, not the title, so callers of getItem get a
        // number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.title,viewGroup,false);
        ImageView imageView=view.findViewById(R.id.i1);
        TextView textView = view.findViewById(R.id.t1);

        Animation animation = AnimationUtils.loadAnimation(context,R.anim.move);
        // This duration replaces whatever the move resource declares, so each row animates for
        // half a second every time getView builds it, including rows scrolled back into view.
        animation.setDuration(500);
        view.startAnimation(animation);

        textView.setText(array[position]);
        // pic is indexed by the same position as array, so it needs at least array.length entries
        // or this line throws for the later rows.
        imageView.setBackgroundResource(pic[position]);

        return view;
    }
}
