package app.calendar.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.calendar.adapter.BasePagerAdapter;
import app.log.ui.AttrRes;

public class AttrViewPager extends ViewPager {

    public TypedArray attributes;
    public BasePagerAdapter adapter;

    public static BasePagerAdapter requireAdapter(AttrViewPager attrViewPager) {
        return attrViewPager.adapter;
    }

    public AttrViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        post(new Runnable() {
            @Override
            public void run() {
                if (requireAdapter(AttrViewPager.this) != null) {
                    requireAdapter(AttrViewPager.this).notifyDataSetChanged();
                }
            }
        });
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            attributes = getContext().obtainStyledAttributes(attrs, AttrRes.AttrViewPager);
            attributes.getInt(AttrRes.AttrViewPager_pageCount, 1);
        }
    }

}
