package app.log.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.activity.ActivityStack;
import app.activity2.TabBar;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.base.SecureActivity;
import app.sdk2.AppConfig;
import app.startup.StringDecoder;
import com.app.base.ui.pager.adapter.TabPagerAdapter;
import app.ui.toast.ToastResources;
import app.R;
import app.coin.sign.DailyStamp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.identity.SdkHelper;

public abstract class TabbedActivity extends SecureActivity implements TabBar.OnTabSelectedListener {
    public TabProvider tabProvider;
    public TabPagerAdapter tabAdapter;
    public TabBar tabLayout;

    public TabbedActivity() {
        super();
    }

    public TabProvider getTabProvider() {
        return this.tabProvider;
    }

    public void setTabProvider(TabProvider tabProvider2) {
        this.tabProvider = tabProvider2;
    }

    @Override
    public void onBackPressed() {
        final class BackPressAction extends Lambda implements Function0 {
            public BackPressAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                ToastResources.showToastResource(TabbedActivity.this, StringIds.ID_6, 0);
            }
        }
        ActivityStack defaultStack = ActivityStack.Companion.getInstance();
        ActivityStack.runThrottled(defaultStack, 0L, new BackPressAction(), 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_32);
        setupTabs();
        DailyStamp.instance.setFlagValue(false);
        String splashPathElement = StringDecoder.decode(Channels.splashChannel().isPrivacyAccepted() ? ""
                : AppConfig.INSTANCE.isDisabled() ? ""
                : !Channels.splashChannel().isSplashReady() ? "" : "");
        String pagePathElement;
        if (Channels.splashChannel().isAdShown()) {
            pagePathElement = StringDecoder.decode("");
        } else if (!Channels.splashChannel().isColdStart()) {
            pagePathElement = null;
        } else {
            pagePathElement = StringDecoder.decode("");
        }
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), splashPathElement, null, pagePathElement, null, null, null, null, null, null, null, 2036, null);
    }

    public final void setupTabs() {
        TabProvider tabProvider2 = getTabProvider();
        TabProvider tabProvider3 = tabProvider2;
        if (tabProvider2 == null) {
            tabProvider3 = new TabAdapter();
            setTabProvider(tabProvider3);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(this, R.id.pager, tabProvider3.getTabCount());
        adapter.setFragmentFactory(new TabFragmentFactory(tabProvider3));
        adapter.setCurrentItem(0);
        this.tabAdapter = adapter;
        TabBar tabStrip = (TabBar) findViewById(R.id.tab_layout);
        TabBar it = tabStrip;
        if (tabStrip != null) {
            it.setItems(tabProvider3.getTabColors());
            it.setSelectedTabListener(this);
            it.setCurrentItem(0);
        }
        this.tabLayout = it;
        tabProvider3.setDefaultTabColor(this.tabLayout);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringDecoder.decode(""), null);
    }

    @Override
    public void onTabSelected(int position) {
        TabPagerAdapter tabPagerAdapter = this.tabAdapter;
        tabPagerAdapter.setCurrentItem(position);
        TabProvider tabProvider2 = getTabProvider();
        if (tabProvider2 != null) {
            tabProvider2.setTabColor(this.tabLayout, position);
        }
    }

    public final void selectTab(int mainScreen, int subScreen, int action) {
        // Only tabs 0 to 4 exist; any other screen value is ignored.
        int targetIndex = -1;
        switch (mainScreen) {
            case 0:
                targetIndex = 0;
                break;
            case 1:
                targetIndex = 1;
                break;
            case 2:
                targetIndex = 2;
                break;
            case 3:
                targetIndex = 3;
                break;
            case 4:
                targetIndex = 4;
                break;
        }
        if (targetIndex != -1) {
            TabBar tabStrip = this.tabLayout;
            if (!(tabStrip != null && tabStrip.getCurrentItem() == targetIndex)) {
                TabPagerAdapter tabPagerAdapter = this.tabAdapter;
                tabPagerAdapter.setCurrentItem(targetIndex);
                TabBar tabStrip2 = this.tabLayout;
                if (tabStrip2 != null) {
                    tabStrip2.setCurrentItem(targetIndex);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent it = getIntent();
        handleIntent(it);
    }

    public final void handleIntent(Intent intent) {
        int screen;
        int action;
        int subScreen;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            screen = extras.getInt(StringDecoder.decode(""), -1);
        } else {
            screen = -1;
        }
        if (extras != null) {
            subScreen = extras.getInt(StringDecoder.decode(""), -1);
        } else {
            subScreen = -1;
        }
        if (extras != null) {
            action = extras.getInt(StringDecoder.decode(""), 16);
        } else {
            action = 16;
        }
        selectTab(screen, subScreen, action);
    }

    @Override
    public void onStart() {
        super.onStart();
        SdkHelper.init();
        SdkHelper.start();
        SdkHelper.prepare();
    }

    public final Fragment getCurrentFragment() {
        TabPagerAdapter tabPagerAdapter = this.tabAdapter;
        return tabPagerAdapter.getCurrentFragment();
    }

    /** Creates the fragment for a tab position through the tab provider. */
    public static final class TabFragmentFactory extends Lambda implements Function1 {
        public final TabProvider provider;

        public TabFragmentFactory(TabProvider provider) {
            super(1);
            this.provider = provider;
        }

        @Override
        public Object invoke(Object o) {
            return createFragment(((Number) o).intValue());
        }

        public final Fragment createFragment(int position) {
            return provider.createFragment(position);
        }
    }
}
