package app.calendar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.log.ui.ColorIds;
import app.log.ui.DrawableIds;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.startup.StringDecoder;
import app.ui.common.fragment.LazyLoadFragment;
import app.ui.toast.ToastKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabFragment extends LazyLoadFragment implements View.OnClickListener {
    public int selectedMode = -1;

    public Function1<? super Integer, Unit> onModeChanged;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initViews(Bundle bundle) {
    }

    public final void initTabLayout() {
        TabLayout tabLayout = (TabLayout) findCachedView(IdRes.tab_layout);
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab(), 0);
        }
        TabLayout tabLayout2 = (TabLayout) findCachedView(IdRes.tab_layout);
        if (tabLayout2 != null) {
            tabLayout2.addTab(tabLayout2.newTab(), 1);
        }
        TabLayout tabLayout3 = (TabLayout) findCachedView(IdRes.tab_layout);
        if (tabLayout3 != null) {
            tabLayout3.addOnTabSelectedListener(new TabListener());
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_mode_tab;
    }

    public final void selectFirstMode() {
        this.selectedMode = 0;
        TabLayout tabLayout = (TabLayout) findCachedView(IdRes.tab_layout);
        if (tabLayout != null) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
            }
        }
        ImageView firstImage = (ImageView) findCachedView(IdRes.iv_first_mode);
        if (firstImage != null) {
            firstImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.ic_first_mode_checked));
        }
        ImageView secondImage = (ImageView) findCachedView(IdRes.iv_second_mode);
        if (secondImage != null) {
            secondImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.ic_second_mode_normal));
        }
        TextView firstText = (TextView) findCachedView(IdRes.tv_first_mode);
        if (firstText != null) {
            firstText.setTextSize(1, 24.0f);
        }
        TextView firstTextColor = (TextView) findCachedView(IdRes.tv_first_mode);
        if (firstTextColor != null) {
            firstTextColor.setTextColor(ContextCompat.getColor(getHostActivity(), ColorIds.tab_text_selected));
        }
        TextView secondText = (TextView) findCachedView(IdRes.tv_second_mode);
        if (secondText != null) {
            secondText.setTextSize(1, 14.0f);
        }
        TextView secondTextColor = (TextView) findCachedView(IdRes.tv_second_mode);
        if (secondTextColor != null) {
            secondTextColor.setTextColor(ContextCompat.getColor(getHostActivity(), ColorIds.tab_text_normal));
        }
    }

    public final void selectSecondMode() {
        this.selectedMode = 1;
        TabLayout tabLayout = (TabLayout) findCachedView(IdRes.tab_layout);
        if (tabLayout != null) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(1);
            if (tabAt != null) {
                tabAt.select();
            }
        }
        ImageView firstImage = (ImageView) findCachedView(IdRes.iv_first_mode);
        if (firstImage != null) {
            firstImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.ic_first_mode_normal));
        }
        ImageView secondImage = (ImageView) findCachedView(IdRes.iv_second_mode);
        if (secondImage != null) {
            secondImage.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.ic_second_mode_checked));
        }
        TextView firstText = (TextView) findCachedView(IdRes.tv_first_mode);
        if (firstText != null) {
            firstText.setTextSize(1, 14.0f);
        }
        TextView firstTextColor = (TextView) findCachedView(IdRes.tv_first_mode);
        if (firstTextColor != null) {
            firstTextColor.setTextColor(ContextCompat.getColor(getHostActivity(), ColorIds.tab_text_normal));
        }
        TextView secondText = (TextView) findCachedView(IdRes.tv_second_mode);
        if (secondText != null) {
            secondText.setTextSize(1, 24.0f);
        }
        TextView secondTextColor = (TextView) findCachedView(IdRes.tv_second_mode);
        if (secondTextColor != null) {
            secondTextColor.setTextColor(ContextCompat.getColor(getHostActivity(), ColorIds.tab_text_selected));
        }
    }

    public final void registerListeners() {
        ImageView firstImage = (ImageView) findCachedView(IdRes.iv_first_mode);
        if (firstImage != null) {
            firstImage.setOnClickListener(this);
        }
        ImageView secondImage = (ImageView) findCachedView(IdRes.iv_second_mode);
        if (secondImage != null) {
            secondImage.setOnClickListener(this);
        }
        TextView confirmText = (TextView) findCachedView(IdRes.tv_confirm);
        if (confirmText != null) {
            confirmText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;

        if (valueOf == null || valueOf.intValue() != IdRes.iv_first_mode) {

            if (valueOf == null || valueOf.intValue() != IdRes.iv_second_mode) {
                if (valueOf != null && valueOf.intValue() == IdRes.tv_confirm) {
                    if (this.selectedMode == -1) {
                        Context context = app.sdk.AppSdk.getContext();
                        ToastKt.showToast(context, StringDecoder.decode(""), 0, 4, null);
                        return;
                    }
                    KvStore.Companion.putInt(StringDecoder.decode(""), this.selectedMode);
                    Function1<? super Integer, Unit> function1 = this.onModeChanged;
                    if (function1 != null) {
                        function1.invoke(Integer.valueOf(this.selectedMode));
                        return;
                    }
                    return;
                }
                return;
            }
            selectSecondMode();
            return;
        }
        selectFirstMode();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabLayout();
        registerListeners();
    }


    public View findCachedView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final void setOnModeChanged(Function1<? super Integer, Unit> function1) {
        this.onModeChanged = function1;
    }
}
