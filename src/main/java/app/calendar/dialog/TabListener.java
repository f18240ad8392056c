package app.calendar.dialog;

import com.google.android.material.tabs.TabLayout;

public final class TabListener implements TabLayout.OnTabSelectedListener {


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
