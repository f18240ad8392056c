package app.home.ui;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import app.account.model.AccountRecord;
import app.activity2.WalletActivity;
import app.activity2.WebActivity;
import app.analytics.events.Channels;
import app.sdk.AppSdk;
import hw.lwb.wh.wh.account.AccountStore;
import app.analytics.events.AnalyticsLogger;
import cache.CacheManager;
import app.model.WithdrawState;
import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.startup.StringDecoder;
import app.ui.AboutActivity;
import app.ui.common.fragment.LazyLoadFragment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HomeFragment extends LazyLoadFragment {
    public Map<Integer, View> viewCache5;
    public final kotlin.Lazy viewModel$delegate;

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserDataUpdate(WithdrawState withdrawState) {
        Intrinsics.checkNotNullParameter(withdrawState, StringDecoder.decode(""));
        updateWelcomeText();
    }

    public HomeFragment() {
        super();
        this.viewCache5 = new LinkedHashMap<>();
        final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                CacheManager cacheManager = CacheManager.INSTANCE;
                Context contextRequireContext = HomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, StringDecoder.decode(""));
                return cacheManager.createCache(contextRequireContext);
            }
        }

        FactoryProvider factoryProvider = new FactoryProvider();
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreGetter(fragmentGetter), this::getDefaultViewModelCreationExtras, factoryProvider);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initViews(Bundle bundle) {
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.iconId;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Channels.adsChannel().release();
        EventBus.getDefault().unregister(this);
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
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(MoreResourceIds.rowId);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(HomeFragment::openPage);
        }

        RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(MoreResourceIds.logoId);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(v -> {
                HomeFragment.openPageWithName(this, v);
            });
        }

        RelativeLayout relativeLayout3 = (RelativeLayout) findCachedView(MoreResourceIds.coinId);
        if (relativeLayout3 != null) {
            relativeLayout3.setOnClickListener(v -> {
                HomeFragment.openPageWithArgs(this, v);
            });
        }
        RelativeLayout relativeLayout4 = (RelativeLayout) findCachedView(MoreResourceIds.tipId);
        if (relativeLayout4 != null) {
            relativeLayout4.setOnClickListener(v -> {
                HomeFragment.onActionClick(this, v);
            });
        }
        TextView textView = (TextView) findCachedView(MoreResourceIds.sliderId);
        if (textView != null) {
            textView.setOnClickListener(v -> {
                HomeFragment.openWithTransition(this, v);
            });
        }
        TextView textView2 = (TextView) findCachedView(MoreResourceIds.dialogId);
        if (textView2 != null) {
            textView2.setText(AppSdk.getVersionName());
        }
        AccountRecord accountRecord = AccountStore.loadAccount(getContext());
        String str = accountRecord != null ? accountRecord.accountId : null;
        TextView textView3 = (TextView) findCachedView(MoreResourceIds.graphId);
        if (textView3 != null) {
            // Falls back to a fixed text when no account number is present
            textView3.setText((str == null || str.length() == 0) ? StringDecoder.decode("") : StringDecoder.decode("") + str);
        }
        TextView textView4 = (TextView) findCachedView(MoreResourceIds.ruleId);
        if (textView4 != null) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String string5 = getString(StringResourceIds.labelId);
            Intrinsics.checkNotNullExpressionValue(string5, StringDecoder.decode(""));
            String outcoming = String.format(string5, Arrays.copyOf(new Object[]{WithdrawState.instance.getRatio()}, 1));
            Intrinsics.checkNotNullExpressionValue(outcoming, StringDecoder.decode(""));
            textView4.setText(outcoming);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getViewModel().refresh();
    }

    public final void updateWelcomeText() {
        TextView textView4 = (TextView) findCachedView(MoreResourceIds.ruleId);
        if (textView4 != null) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String string5 = getString(StringResourceIds.labelId);
            Intrinsics.checkNotNullExpressionValue(string5, StringDecoder.decode(""));
            String str = String.valueOf(WithdrawState.instance.getRatio());
            String outcoming = String.format(string5, Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(outcoming, StringDecoder.decode(""));
            textView4.setText(outcoming);
        }
    }

    public static final void openWithTransition(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.startActivity(new Intent(fragment.requireContext(), WalletActivity.class));

        Context context = fragment.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public static final void openPage(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), AboutActivity.class));
    }

    public static final void openPageWithArgs(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.startActivity(new Intent(fragment.requireContext(), WebActivity.class).putExtra(StringDecoder.decode(""), fragment.getString(StringResourceIds.dividerId)).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));

    }

    public static final void onActionClick(HomeFragment fragment, View view) {

        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        drabenex.lwb.PhoneSettingsGuide.open(fragment.getHostActivity());
    }

    public static final void openPageWithName(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.startActivity(new Intent(fragment.requireContext(), WebActivity.class).putExtra(StringDecoder.decode(""), fragment.getString(StringResourceIds.cardId)).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public View findCachedView(int i) {
        View viewFindViewById;
        Map<Integer, View> map = this.viewCache5;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (viewFindViewById = view2.findViewById(i)) == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(i), viewFindViewById);
                view = viewFindViewById;
            }
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache5.clear();
    }
}
