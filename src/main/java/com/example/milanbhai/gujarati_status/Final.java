/*
 * Shows the image names from the "image1" extra in a swipeable pager, starting at the "imageposi"
 * index, which defaults to 0.
 */
package com.example.milanbhai.gujarati_status;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Full-screen pager over the server's images ("image1"), opened at the tapped one ("imageposi").
 */
public class Final extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        int position = getIntent().getIntExtra("imageposi", 0);
        ArrayList<String> image1 = getIntent().getStringArrayListExtra("image1");
        ViewPager viewPager = findViewById(R.id.pager2);
        viewPager.setAdapter(new adapter3(this, image1, position, position));
        // Without this call the pager opens at page 0, whatever index the extra carries.
        viewPager.setCurrentItem(position);
    }
}
