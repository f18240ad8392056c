package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.activity2.DailyGalleryRecordActivity;
import activities.FirstPageActivity;
import app.activity2.WishActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.startup.StringDecoder;
import app.log.ui.IdRes;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends CachedFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public SettingsFragment() {
    }

    public static final void openFirstPage(
            SettingsFragment settingsFragment,
            View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, StringDecoder.decode(""));
        Context context = settingsFragment.getContext();
        if (context != null) {
            settingsFragment.startActivity(
                    new Intent(context, FirstPageActivity.class)
            );
        }
    }

    public static final void openRoutedPage(View view) {
        ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .navigation();
    }

    public static final void openWish(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, StringDecoder.decode(""));
        Context context = settingsFragment.getContext();
        if (context != null) {
            settingsFragment.startActivity(
                    new Intent(context, WishActivity.class)
            );
        }
    }

    public static final void openDailyGalleryRecord(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, StringDecoder.decode(""));
        Context context = settingsFragment.getContext();
        if (context != null) {
            settingsFragment.startActivity(
                    new Intent(context, DailyGalleryRecordActivity.class)
            );
        }
    }

    @Override
    public void initViews(Bundle bundle) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, bundle);

        RelativeLayout relativeLayout =
                (RelativeLayout) findCachedView(IdRes.rlRouterEntry);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(view1 -> {
                openRoutedPage(view1);
            });
        }

        RelativeLayout relativeLayout2 =
                (RelativeLayout) findCachedView(IdRes.rlDailyGalleryRecord);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(view12 -> {
                openDailyGalleryRecord(SettingsFragment.this, view12);
            });
        }

        RelativeLayout relativeLayout3 =
                (RelativeLayout) findCachedView(IdRes.rlFirstPage);
        if (relativeLayout3 != null) {
            relativeLayout3.setOnClickListener(view13 -> {
                openFirstPage(SettingsFragment.this, view13);
            });
        }

        RelativeLayout relativeLayout4 =
                (RelativeLayout) findCachedView(IdRes.rlWish);
        if (relativeLayout4 != null) {
            relativeLayout4.setOnClickListener(view14 -> {
                openWish(SettingsFragment.this, view14);
            });
        }
    }

    @Override
    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

}
