package com.example.milanbhai.gujarati_status;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Launcher: the two tabs of pageradapt, text statuses and image statuses.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.pager);
        // ViewPager also builds the tab beside the shown one, so Recent's image request starts at
        // launch.
        viewPager.setAdapter(new pageradapt(getSupportFragmentManager()));
    }
}
