package app.ads.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.weldeza.bridge.ads.IAdsChannel;
import com.weldeza.stepcount.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.AdsChannelProvider;
import app.main.core.ad.AdCallback;

/** The ads bridge as Channels.adsChannel() hands it out, in the app started from its manifest. */
@RunWith(RobolectricTestRunner.class)
public class AdsChannelImplTest {

    @Test
    public void registeredChannelStartsTheAdSdkAndPlaysARewardAdToTheAppCallback() throws Exception {
        Activity activity = AppStartTest.launch(null);

        IAdsChannel channel = AdsChannelProvider.INSTANCE.invoke(); // by class, then init(context)
        assertTrue(channel instanceof AdsChannelImpl);
        channel.register(activity.getClass()); // as AppBootstrap does after consent
        assertTrue("SDK started with the app's config", GMMediationAdSdk.configLoadSuccess());

        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        List<String> events = new ArrayList<>();
        channel.showRewardAd(activity, new AdCallback() {
            @Override public void onAdShow() { events.add("shown"); }
            @Override public void onAdReward(String amount, String orderId) { events.add("rewarded"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdError() { events.add("error"); }
        });
        assertEquals("placeholder over the screen", before + 1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "rewarded", "closed"), events);
        assertEquals("the screen as it was", before, content.getChildCount());
    }
}
