package com.weldeza.stepcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.activity2.HomeActivity;
import app.activity2.TabBar;
import app.analytics.events.Channels;
import app.channel.external.ExternalChannel;
import app.coin.sign.HomeViewModel;
import app.coin.sign.SignTaskFragment;
import app.coin.task.ui.CoinTaskFragment;
import app.model.WithdrawState;
import localserver.LocalServer;

/**
 * The main screen as the user reaches it: consent on the launcher opens the home, whose tab bar switches
 * between its four tabs; the countdown dialog the home opens by itself runs the coin dialogs with the ad stand-in,
 * and the finished task raises the balance the local server reports.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    public static HomeActivity openHomeFromLauncher() throws Exception {
        Activity first = AppStartTest.launch(null);
        first.findViewById(StringIds.ID_0560).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotNull("consent opens the home", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static Fragment shownTab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && String.valueOf(fragment.getTag()).startsWith("tab_")) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void homeOpensWithFourTabsAndSwitches() throws Exception {
        HomeActivity home = openHomeFromLauncher();
        serverBalance();                        // the home's first answer from the local server is in
        ShadowLooper.idleMainLooper();
        AppStartTest.screenshot(home);          // target/screenshots/HomeActivity.png, reached as a user would
        TabBar bar = home.findViewById(app.coin.sign.StringIds.tabBar);
        assertEquals(4, bar.getChildCount());
        assertTrue(shownTab(home) instanceof SignTaskFragment);

        bar.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, bar.getCurrentItem());
        assertTrue(shownTab(home) instanceof CoinTaskFragment);

        bar.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("tab_3", shownTab(home).getTag());

        bar.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shownTab(home) instanceof SignTaskFragment);

        home.onBackPressed();       // the first back only warns
        assertFalse(home.isFinishing());
        home.onBackPressed();       // the second within 3 s exits
        assertTrue(home.isFinishing());
    }

    @Test
    public void tabAskedForByThePopupIsShownAndMarkedInTheTabBar() throws Exception {
        ((ExternalChannel) Channels.externalChannel()).setPendingTab(1);   // as the hourly popup's confirm leaves it
        HomeActivity home = openHomeFromLauncher();
        assertTrue(shownTab(home) instanceof CoinTaskFragment);
        assertEquals(1, ((TabBar) home.findViewById(app.coin.sign.StringIds.tabBar)).getCurrentItem());
    }

    /** The balance /promotion/home reports, through the app's own home view model. */
    public static int serverBalance() {
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        model.loadHomeInfo();
        Object before = model.getTaskInfo().getValue();
        long end = System.currentTimeMillis() + 30000;
        while (model.getTaskInfo().getValue() == before) {
            assertTrue("waited 30 s for the home info's answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return Integer.parseInt(WithdrawState.instance.getAmount());
    }

    /** Clicks the first shown view among ids in the dialog on top (start-ad, confirm, result buttons). */
    private static boolean clickInTopDialog(int... ids) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (int id : ids) {
            View view = dialog.findViewById(id);
            if (view != null && view.isShown() && view.hasOnClickListeners()) {
                return view.performClick();
            }
        }
        if (dialog instanceof app.main.module.ui.common.dialog.ConfirmDialog) {
            return ((ViewGroup) ((app.main.module.ui.common.dialog.ConfirmDialog) dialog).contentView).getChildAt(1).performClick();
        }
        return false;
    }

    @Test
    public void homeCountdownDialogRewardChainRaisesTheServerBalance() throws Exception {
        HomeActivity home = openHomeFromLauncher();
        int before = serverBalance();

        // the home's countdown dialog opens by itself: its start-ad button, the ad, the claim
        long end = System.currentTimeMillis() + 20000;
        int after = before;
        while (after <= before && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            clickInTopDialog(app.coin.sign.StringIds.startAdButton, app.resources.ViewIds.viewId07,
                    app.coin.sign.StringIds.claimButton);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));  // the result popup's countdown
            Thread.sleep(50);
            after = serverBalance();
        }
        assertTrue("balance " + before + " -> " + after, after > before);
    }
}
