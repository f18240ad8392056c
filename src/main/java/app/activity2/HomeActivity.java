package app.activity2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.home.IHomeChannel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.identity.SdkHelper;

import app.startup.StringDecoder;
import app.sdk2.AppConfig;
import com.app.base.ui.pager.adapter.TabPagerAdapter;
import app.base.SecureActivity;
import app.ui.toast.ToastResources;
import app.coin.sign.ColorIds;
import app.coin.sign.DailyStamp;
import app.coin.sign.DrawableIds;
import app.coin.sign.LayoutIds;
import app.coin.sign.SignTaskFragment;
import app.coin.sign.StringIds;
import app.coin.sign.StyleIds;
import app.coin.task.PopupShower;
import app.coin.task.TaskEventHub;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.activity.ActivityStack;
import app.main.common.model.TaskSuccessEvent;
import app.model.WithdrawState;
import com.app.common.event.DialogClosedEvent;
import com.app.common.event.LoginStateEvent;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/zbgbh/HomeAct")
public final class HomeActivity extends SecureActivity implements TabBar.OnTabSelectedListener {
    public static final String EXTRA_TAB = StringDecoder.decode("");
    public static final String EXTRA_SUB_TAB = StringDecoder.decode("");
    public static final String EXTRA_FLAGS = StringDecoder.decode("");

    private TabPagerAdapter pagerAdapter;
    private long lastPauseTime;
    private boolean pendingRefresh;
    private TabBar tabBar;

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action == null) {
                return;
            }
            if (action.equals(StringDecoder.decode(""))) {
                AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null,
                        null, null, null, 2046, null);
                EventBus.getDefault().post(new LoginStateEvent(true));
                messageHandler.removeCallbacksAndMessages(null);
                long intervalMillis = AppConfig.INSTANCE.getIntervalMillis();
                if (System.currentTimeMillis() - lastPauseTime >= intervalMillis) {
                    messageHandler.sendEmptyMessageDelayed(65539, 100L);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null,
                        null, null, null, null, 2046, null);
                EventBus.getDefault().post(new LoginStateEvent(false));
                lastPauseTime = System.currentTimeMillis();
                messageHandler.removeCallbacksAndMessages(null);
            } else if (action.equals(StringDecoder.decode(""))) {
                if (!(ActivityStack.holder.get().getTopActivity() instanceof HomeActivity)) {
                    return;
                }
                TabPagerAdapter adapter = pagerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                Fragment fragment = adapter.getCurrentFragment();
                SignTaskFragment signFragment = fragment instanceof SignTaskFragment ? (SignTaskFragment) fragment : null;
                if (signFragment == null) {
                    return;
                }
                signFragment.refreshCoinTexts();
            }
        }
    };

    private final MessageHandler messageHandler = new MessageHandler(Looper.getMainLooper());

    public final void selectTab(int tab, int subTab, int flags) {
        int selectedIndex;
        boolean alreadySelected;
        switch (tab) {
            case 0:
                selectedIndex = 0;
                break;
            case 1:
                selectedIndex = 1;
                break;
            case 2:
                selectedIndex = 2;
                break;
            case 3:
                selectedIndex = 3;
                break;
            default:
                selectedIndex = -1;
                break;
        }
        if (selectedIndex != -1) {
            TabBar bar = tabBar;
            if (bar != null && bar.getCurrentItem() == selectedIndex) {
                alreadySelected = true;
            } else {
                alreadySelected = false;
            }
            if (!alreadySelected) {
                TabPagerAdapter adapter = pagerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                adapter.setCurrentPage(selectedIndex);
                TabBar bar2 = tabBar;
                if (bar2 != null) {
                    bar2.setCurrentItem(selectedIndex);
                }
            }
        }
    }

    public final void setupTabs() {
        tabBar = findViewById(StringIds.tabBar);
        TabBar bar = tabBar;
        if (bar != null) {
            bar.setItems(new TabBar.Tab[]{
                    new TabBar.Tab(DrawableIds.taskTabIcon, DrawableIds.taskTabIconSelected,
                            ColorIds.tabTextNormal, ColorIds.tabTextSelected, StyleIds.taskTabTitle),
                    new TabBar.Tab(DrawableIds.earnTabIcon, DrawableIds.earnTabIconSelected,
                            ColorIds.tabTextNormal, ColorIds.tabTextSelected, StyleIds.earnTabTitle),
                    new TabBar.Tab(DrawableIds.phraseTabIcon, DrawableIds.phraseTabIcon,
                            ColorIds.tabTextNormal, ColorIds.tabTextSelected, StyleIds.phraseTabTitle),
                    new TabBar.Tab(DrawableIds.mineTabIcon, DrawableIds.mineTabIconSelected,
                            ColorIds.tabTextNormal, ColorIds.tabTextSelected, StyleIds.mineTabTitle)
            });
        }
        pagerAdapter = new TabPagerAdapter(this, StringIds.viewPager, 4);
        TabPagerAdapter adapter = pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        adapter.setFactory(TabFragmentFactory.INSTANCE);
        int initialTab = 0;
        if (Channels.externalChannel().getPendingTab() != -1) {
            TabPagerAdapter adapter2 = pagerAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            adapter2.setCurrentPage(Channels.externalChannel().getPendingTab());
            initialTab = Channels.externalChannel().getPendingTab();
            Channels.externalChannel().clearPendingTab();
        } else {
            TabPagerAdapter adapter3 = pagerAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            adapter3.setCurrentPage(0);
        }
        TabBar bar2 = tabBar;
        if (bar2 != null) {
            bar2.setSelectedTabListener(this);
        }
        TabBar bar3 = tabBar;
        if (bar3 != null) {
            bar3.setCurrentItem(initialTab);
        }
    }

    public final void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        selectTab(extras != null ? extras.getInt(EXTRA_TAB, -1) : -1,
                extras != null ? extras.getInt(EXTRA_SUB_TAB, -1) : -1,
                extras != null ? extras.getInt(EXTRA_FLAGS, 16) : 16);
    }

    public final void registerActions() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        manager.registerReceiver(actionReceiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshHomeInfo(DialogClosedEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        PopupShower.INSTANCE.showLater(WithdrawState.instance.getPercent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshUserData(TaskSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        IHomeChannel.DefaultImpls.requestTaskInfo(Channels.homeChannel(), null, 1, null);
    }

    @Override
    public void onBackPressed() {
        ActivityStack.runThrottled$default(ActivityStack.holder.get(), 0L, () -> {
            ToastResources.showToastResource(HomeActivity.this, StyleIds.exitHint, 0);
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.home);
        setupTabs();
        DailyStamp.instance.setFlagValue(false);
        EventBus.getDefault().register(this);
        registerActions();
        TaskEventHub.INSTANCE.attach(this);
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, 2046, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Channels.adsChannel().release();
        Channels.adsChannel().clearListeners();
        Channels.adsChannel().clearCache();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
        TaskEventHub.INSTANCE.detach(this);
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent activeIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(activeIntent, StringDecoder.decode(""));
        handleIntent(activeIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Channels.externalChannel().getPendingTab() != -1) {
            selectTab(Channels.externalChannel().getPendingTab(), -1, 16);
            Channels.externalChannel().clearPendingTab();
        }
        boolean loggedIn = Channels.homeChannel().isLoggedIn();
        boolean canRequest = Channels.homeChannel().canRequestCoins();
        if (pendingRefresh) {
            if (canRequest || loggedIn) {
                return;
            }
            pendingRefresh = false;
            Channels.adsChannel().show(this, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(""));
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringDecoder.decode(""), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        SdkHelper.initialize();
        SdkHelper.start();
        SdkHelper.refresh();
    }

    @Override
    public void onTabSelected(int index) {
        if (index == 3) {
            Channels.adsChannel().showOnTab(this, null);
        }
        TabPagerAdapter adapter = pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        adapter.setCurrentPage(index);
    }

    private final class MessageHandler extends android.os.Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
            // Sent with a short delay from the receiver once the required interval has passed.
            if (msg.what == 65539) {
                boolean loggedIn = Channels.homeChannel().isLoggedIn();
                if (!Channels.homeChannel().canRequestCoins() && !loggedIn) {
                    Channels.adsChannel().showAd();
                }
                pendingRefresh = true;
                ActivityStack.holder.get().setFinished(true);
                AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null,
                        null, null, null, 2046, null);
                // the splash again after a long pause; its route path is hidden, so it is reached by its class
                startActivity(new Intent(HomeActivity.this, activities.FirstPageActivity.class)
                        .putExtra(activities.FirstPageActivity.EXTRA_HOT_START, true));
                overridePendingTransition(0, 0);
            }
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
