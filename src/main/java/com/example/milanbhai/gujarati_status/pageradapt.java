/*
 * Supplies the two tabs of a fragment pager: index 0 is a text fragment titled "Text Status", and
 * index 1 is a Recent fragment titled "Image Status".
 */
package com.example.milanbhai.gujarati_status;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class pageradapt extends FragmentPagerAdapter{
    public pageradapt(@NonNull FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        // Stays null for any index other than 0 or 1, and getCount keeps the pager within those
        // two indexes.
        Fragment fragment=null;
        if(position==0){
             fragment = new text();
        }
        if (position==1){
            fragment = new Recent();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if(position==1){
            return "Image Status";
        }
        if(position==0){
            return "Text Status";
        }
        // No title is given for indexes outside the two tabs.
        return null;
    }
}
