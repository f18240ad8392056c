package app.core.main.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weldeza.stepcount.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.main.core.ad.AdCallback;

/** The ad module's show flows, as AdsChannelImpl calls them, on the started app's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static AdCallback recorder(List<String> events) {
        return new AdCallback() {
            @Override public void onAdShow() { events.add("shown"); }
            @Override public void onAdReward(String amount, String orderId) { events.add(orderId.isEmpty() ? "reward-no-order" : "rewarded"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdError() { events.add("error"); }
        };
    }

    @Test
    public void cachedAdIsShownOnlyAfterPreloadAndContainerGetsABanner() throws Exception {
        Activity activity = AppStartTest.launch(null);
        AdManager.INSTANCE.preloadAd("u");
        assertTrue(AdManager.INSTANCE.isAdReady("u"));
        List<String> events = new ArrayList<>();
        AdManager.showAd$default(AdManager.INSTANCE, activity, "u", null, true, true, 0, recorder(events), 36, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "rewarded", "closed"), events);

        FrameLayout box = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(box);
        List<String> bannerEvents = new ArrayList<>();
        AdManager.showAd$default(AdManager.INSTANCE, activity, "b", box, true, false, 0, recorder(bannerEvents), 48, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, box.getChildCount());
        assertEquals(List.of("shown"), bannerEvents);
    }
}
