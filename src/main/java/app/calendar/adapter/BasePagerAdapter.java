package app.calendar.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {
    protected BasePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
