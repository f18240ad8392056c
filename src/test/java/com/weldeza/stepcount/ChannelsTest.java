package com.weldeza.stepcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity2.HomeActivity;
import app.activity2.StepperActivity;
import app.analytics.events.Channels;

/** The started app hands out every bridge through Channels (ARouter providers found by their interface). */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    @After
    public void resetARouter() {
        AppStartTest.resetARouter();
    }

    @Test
    public void everyBridgeIsHandedOut() throws Exception {
        AppStartTest.launch(null);

        assertNotNull(Channels.phraseChannel().getPhraseFragment());
        assertEquals(HomeActivity.class, Channels.homeChannel().getTaskPageClass());
        Channels.coinChannel().setPopupProgress(5);          // no popup open: nothing to update
        assertNotNull(Channels.stepCounterChannel().getStepHistory());
        Channels.externalChannel().clearPendingTab();          // the bridges live as long as the process
        assertEquals(-1, Channels.externalChannel().getPendingTab());
        assertFalse(Channels.mineChannel().isVipVisible()); // no account loaded yet
        assertEquals(StepperActivity.class, Channels.quariVia().getWpActivityClass());
        assertNotNull(Channels.makeMoneyChannel().getMakeMoneyFragment());
        assertNotNull(Channels.adsChannel());
        assertFalse(Channels.splashChannel().isPrivacyAccepted()); // consent not given yet
        assertSame(Channels.homeChannel(), ARouter.getInstance().navigation(com.weldeza.bridge.home.IHomeChannel.class));
    }
}
