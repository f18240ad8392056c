package app.ui;

import app.activity2.WebActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.Channels;
import cache.CacheManager;
import app.log.ui.IdRes;
import app.log.ui.StringIds;
import app.log.ui.LayoutIds;
import app.sdk.AppSdk;
import app.startup.StringDecoder;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.ui.common.fragment.LazyLoadFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public class AppSettingsFragment extends LazyLoadFragment {
    public final Lazy viewModel$delegate;
    public Map<Integer, View> viewCache7;

    public AppSettingsFragment() {
        super();
        this.viewCache7 = new LinkedHashMap();

        // Supplies the view model factory once the fragment is attached
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                CacheManager cacheManager = CacheManager.INSTANCE;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                return cacheManager.createCache(context);
            }
        }
        FactoryProducer factory = new FactoryProducer();

        FragmentProvider owner = new FragmentProvider(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StubPage.class),
                new ViewModelStoreProvider(owner),
                this::getDefaultViewModelCreationExtras,
                factory
        );
    }
    @Override
    public int getLayoutRes() {
        return LayoutIds.fragmentSettings;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    public final StubPage getViewModel() {
        return (StubPage) viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout layout = (RelativeLayout) findCachedView(IdRes.primaryItem);
        if (layout != null) {
            layout.setOnClickListener(v -> onPrimaryClick(AppSettingsFragment.this, v));
        }

        layout = (RelativeLayout) findCachedView(IdRes.secondaryItem);
        if (layout != null) {
            layout.setOnClickListener(v -> onSecondaryClick(AppSettingsFragment.this, v));
        }

        layout = (RelativeLayout) findCachedView( IdRes.resetItem);
        if (layout != null) {
            layout.setOnClickListener(v -> onResetClick(AppSettingsFragment.this, v));
        }

        SwitchCompat switchCompat = (SwitchCompat) findCachedView( IdRes.toggleSwitch);
        if (switchCompat != null) {
            boolean adEnabled = KvStore.Companion.getBoolean(StringDecoder.decode(""), true);
            switchCompat.setChecked(adEnabled);

            switchCompat.setOnCheckedChangeListener(AppSettingsFragment::onSwitchChanged);
        }

        layout = (RelativeLayout) findCachedView( IdRes.defaultItem);
        if (layout != null) {
            layout.setOnClickListener(v -> onDefaultClick(v));
        }

        TextView textView = (TextView) findCachedView(IdRes.versionText);
        if (textView != null) {
            textView.setText(AppSdk.getVersionName());
        }
    }

    public static void onSwitchChanged(final CompoundButton button, final boolean isChecked) {
        KvStore.Companion.putBoolean(StringDecoder.decode(""), isChecked);

        Channels.adsChannel().refresh();
    }

    public static void onPrimaryClick(final AppSettingsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.startActivity(new Intent(this$0.requireContext(), WebActivity.class)
                .putExtra(StringDecoder.decode(""), this$0.getString(StringIds.primaryTitle))
                .putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
    }


    public static void onSecondaryClick(final AppSettingsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.startActivity(new Intent(this$0.requireContext(), WebActivity.class)
                .putExtra(StringDecoder.decode(""), this$0.getString(StringIds.secondaryTitle))
                .putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
    }


    public static void onResetClick(final AppSettingsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.getViewModel().doNothing();
    }

    public static void onDefaultClick(final View view) {
    }


    public View findCachedView( int id) {
        Map<Integer, View> viewCache = this.viewCache7;
        View view = viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                View findViewById = view2.findViewById(id);
                if (findViewById != null) {
                    viewCache.put(id, findViewById);
                    view = findViewById;
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache7.clear();
    }
}
