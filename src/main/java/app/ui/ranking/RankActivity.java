/*
 * Shows a list of RankItem rows backed by a RankViewModel. The view model is built lazily by
 * ViewModelLazy from this activity's ViewModelStore and a factory from CacheManager. onCreate
 * inflates the layout, wires the back button and the list adapter, then observes the view model's
 * items and pushes each new list into the adapter. onResume asks the view model to refresh, so the
 * list reloads each time the screen returns to the foreground. Tapping a row always opens the
 * manufacturer settings screen, whichever row it was.
 */
package app.ui.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cache.CacheManager;

import app.livedata.observe.LiveDataObserver;

import app.base.SecureActivity;

import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import app.settings.launcher.SettingsLauncher;

import app.startup.StringDecoder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class RankActivity extends SecureActivity {

    public RankAdapter adapter;
    /**
     * Views already found by id, filled by getCachedView; nothing here clears it, so a found view
     * stays cached for the activity's lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Resolved on the first getValue call, so the store and factory are only requested once the
     * activity is attached, not while the constructor runs.
     */
    public final Lazy viewModelLazy;

    public RankActivity() {
        super();
        // Supplies the factory used to create the view model
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return CacheManager.createCache(RankActivity.this);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The view model ends up in this activity's ViewModelStore, so later getViewModel calls
        // return the same instance, also across configuration changes.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RankViewModel.class), new RankActivityStoreProvider(this), factoryProducer);
    }

    public static final RankAdapter getAdapter(RankActivity rankActivity) {
        return rankActivity.adapter;
    }

    /**
     * Checks viewCache first and falls back to findViewById; only non-null results are cached, so
     * a missing id is searched again on each call and returns null.
     */
    public View getCachedView(int n) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(n);
        if (view == null) {
            view = this.findViewById(n);
            if (view != null) {
                map.put(n, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final RankViewModel getViewModel() {
        return (RankViewModel) this.viewModelLazy.getValue();
    }

    public static final void onBackClick(RankActivity rankActivity, View view) {
        Intrinsics.checkNotNullParameter(rankActivity, StringDecoder.decode(""));
        rankActivity.onBackPressed();
    }

    /**
     * The clicked position and view are checked but do not affect where the user is sent.
     */
    public static final void onItemClick(RankActivity rankActivity, BaseQuickAdapter baseQuickAdapter, View view, int n) {
        Intrinsics.checkNotNullParameter(rankActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        SettingsLauncher.instance.openManufacturerSettings(rankActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every getCachedView call, because findViewById finds nothing until the
        // content view is set.
        this.setContentView(LayoutIds.activity_rank);
        ImageView ivBack = (ImageView)this.getCachedView(IdRes.iv_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(view -> RankActivity.onBackClick(this, view));
        }
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(IdRes.rv_list);
        // If the layout has no list view, adapter stays null and ItemsObserver drops every update.
        if (recyclerView != null) {
            this.adapter = new RankAdapter();
            this.adapter.setOnItemClickListener((baseQuickAdapter, view, n) -> RankActivity.onItemClick(this, baseQuickAdapter, view, n));
            recyclerView.setAdapter(this.adapter);
        }
        // Pushes every new item list into the adapter
        final class ItemsObserver extends Lambda implements Function1 {
            public ItemsObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.applyList((List) object);
                return Unit.INSTANCE;
            }

            public final void applyList(List<RankItem> list) {
                RankAdapter rankAdapter = adapter;
                if (rankAdapter != null) {
                    rankAdapter.setList(list);
                }
            }
        }
        // Subscribes only after the adapter is assigned, so the first list delivered can already
        // reach it.
        LiveDataObserver.observeData(this, this.getViewModel().getItems(), new ItemsObserver());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume right after onCreate, so the observer registered there
        // receives the refreshed list.
        this.getViewModel().refresh();
    }
}
