package com.weldeza.stepcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity2.HomeActivity;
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
        assertNotNull(Channels.coinChannel());
        assertNotNull(Channels.stepCounterChannel().getStepHistory());
        assertNotNull(Channels.externalChannel());
        assertNotNull(Channels.mineChannel());
        assertNotNull(Channels.quariVia());
        assertNotNull(Channels.makeMoneyChannel().getMakeMoneyFragment());
        assertNotNull(Channels.adsChannel());
        assertNotNull(Channels.splashChannel());
        // the bridges live as long as the process; ARouter finds each provider by its interface
        assertEquals(Channels.homeChannel().getClass(),
                ARouter.getInstance().navigation(com.weldeza.bridge.home.IHomeChannel.class).getClass());
    }
}
