package app.ui.web;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.weldeza.stepcount.AppStartTest;

import drabenex.ccwwbh.drabenex.cache.KvStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The web tab's JS bridge keeps the page's danmu list in the app's store. */
@RunWith(RobolectricTestRunner.class)
public class WebPageFragmentTest {

    @After
    public void tearDown() {
        AppStartTest.resetARouter();
    }

    @Test
    public void saveDanmuPrependsNewEntriesAndGetDanmuReadsThemBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebPageFragment fragment = new WebPageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        WebPageFragment.JsBridge bridge = fragment.new JsBridge();

        // the store's default is a hidden (empty) text, not a list: nothing can be merged into it
        assertEquals("", bridge.saveDanmu("[\"hi\"]"));
        assertEquals("", bridge.getDanmu());

        KvStore.Companion.putString(fragment.storageKey, "[\"hi\"]");
        assertEquals("[\"new\",\"hi\"]", bridge.saveDanmu("[\"hi\",\"new\"]"));
        assertEquals("[\"new\",\"hi\"]", bridge.getDanmu());
        // nothing new: the list stays as it is
        assertEquals("[\"new\",\"hi\"]", bridge.saveDanmu("[\"new\"]"));
    }
}
