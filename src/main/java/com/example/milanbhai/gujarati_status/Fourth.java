/*
 * Shows the strings from the "array" extra in a swipeable pager, starting at the "position" index,
 * which defaults to 0.
 */
package com.example.milanbhai.gujarati_status;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages through a category's statuses ("array"), opened at the tapped one ("position").
 */
public class Fourth extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        ViewPager viewPager = findViewById(R.id.pager2);
        viewPager.setAdapter(new myadapter3(this, getIntent().getStringArrayExtra("array")));
        // This must follow setAdapter, because the pager clamps the index to the adapter's page
        // count, so an out-of-range position lands on the nearest page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
