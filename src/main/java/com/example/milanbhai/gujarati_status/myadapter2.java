/*
 * Lists the strings in names as title2 rows, each with the same photo resource and a 500 ms move
 * animation. Long names are shortened, and only names sets the row count.
 */
package com.example.milanbhai.gujarati_status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class myadapter2 extends BaseAdapter {
    int lastposition=-1;
    Third third;
    String[] names;
    int photo;

    public myadapter2(Third third, String[] names, int photo) {
        this.third = third;
        this.names = names;
        this.photo = photo;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // third serves as the Context that provides the inflater and loads the animation.
        LayoutInflater layoutInflater = (LayoutInflater) third.getSystemService(Third.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.title2,viewGroup,false);
        TextView textView = view.findViewById(R.id.t2);
        ImageView imageView = view.findViewById(R.id.i2);
        Animation animation = AnimationUtils.loadAnimation(third,R.anim.move);
        animation.setDuration(500);
        view.startAnimation(animation);
        // A name over 55 characters keeps its first 55 characters plus "...", so a 60-character
        // name is shown as 58 characters, while a name of exactly 55 is shown whole.
        if(names[position].length()>55){
            textView.setText(names[position].substring(0,55)+"...");
        } else {
            textView.setText(names[position]);
        }
        // The same drawable id is used for every row, so only the text differs from row to row.
        imageView.setBackgroundResource(photo);
        return view;
    }
}
