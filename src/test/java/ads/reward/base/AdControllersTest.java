package ads.reward.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weldeza.bridge.ads.IAdsChannel;
import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.activity2.HomeActivity;
import app.ads.PrivacyConfig;
import app.ads.nativetemplate.AdTemplateView;
import app.analytics.events.Channels;
import app.main.core.ad.AdCallback;
import localserver.LocalServer;

/** The app's ad layer (controllers, loaders, templates, telemetry) on the GroMore stand-in, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdControllersTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stop() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    /** The consent given on the launcher: its splash ad is shown in the splash's root, then the home opens. */
    private static Activity agreeOnLauncher() throws Exception {
        Activity first = AppStartTest.launch(null);
        ViewGroup root = first.findViewById(StringIds.ID_055B);
        int before = root.getChildCount();
        first.findViewById(StringIds.ID_0560).performClick();
        assertEquals("splash ad placeholder in the splash's root", before + 1, root.getChildCount());
        assertFalse("the home waits for the splash ad", first.isFinishing());
        ShadowLooper.idleMainLooper();
        assertEquals(before, root.getChildCount());
        return first;
    }

    private static ActivityController<HomeActivity> home() throws Exception {
        Intent next = shadowOf(agreeOnLauncher()).getNextStartedActivity();
        assertNotNull(next);
        // AppBootstrap's start runs once a process (static), each test has a new Application: as it does
        Channels.adsChannel().register(HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    @Test
    public void adSdkMayNotReadThePhoneStateWithoutThePermission() {
        assertFalse(new PrivacyConfig().isCanUsePhoneState());
    }

    @Test
    public void splashAdFinishesIntoTheMainScreen() throws Exception {
        Activity first = agreeOnLauncher();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void preloadedRewardAdRewardsThenClosesThroughTheControllerAndEachEventIsLogged() throws Exception {
        HomeActivity home = home().get();
        ShadowLooper.idleMainLooper();
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        int logged = ShadowLog.getLogsForTag("AppSdk").size();
        List<String> events = new ArrayList<>();
        IAdsChannel ads = Channels.adsChannel();
        ads.preload();  // over the main screen, which the ad-scope tracker follows
        assertTrue(ads.isAdReady());
        ads.showCachedInterstitialAd(home, new AdCallback() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdShow() { events.add("shown"); }
            @Override public void onAdReward(String amount, String orderId) { events.add("rewarded " + amount); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdError() { events.add("error"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown", "rewarded 100", "closed"), events);
        // loaded, show call, shown, closed: each one analytics event
        assertEquals(4, ShadowLog.getLogsForTag("AppSdk").size() - logged);
        assertFalse("a shown ad is used up", ads.isAdReady());
    }

    @Test
    public void bannerAndNativeTemplateFillTheirContainersUntilTheActivityGoes() throws Exception {
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        FrameLayout bannerBox = new FrameLayout(home);
        ViewGroup content = home.findViewById(android.R.id.content);
        content.addView(bannerBox);
        List<String> events = new ArrayList<>();
        Channels.adsChannel().showBannerAd(bannerBox, new AdCallback() {
            @Override public void onAdLoaded() { events.add("loaded"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events);
        assertEquals(1, bannerBox.getChildCount());

        ViewGroup nativeBox = (ViewGroup) Channels.adsChannel().createAdView(home);
        content.addView(nativeBox);
        assertTrue(Channels.adsChannel().showAdView(home, home, nativeBox));
        ShadowLooper.idleMainLooper();
        assertEquals(1, nativeBox.getChildCount());
        assertTrue(nativeBox.getChildAt(0) instanceof AdTemplateView);
        controller.pause().stop().destroy();  // the ad-scope tracker destroys the activity's native ad and banner
        assertEquals(0, nativeBox.getChildCount());
        assertEquals(0, bannerBox.getChildCount());
    }
}
