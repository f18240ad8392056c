package app.phrase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.HomeScreenTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.activity2.HomeActivity;
import app.activity2.PhraseDetailActivity;
import app.activity2.TabBar;
import app.phrase.base.ui.dialog.common.ProgressDialog;
import localserver.LocalServer;

/**
 * The idiom quiz as a user plays it: the Quiz tab shows the local server's phrases, a tapped question opens the
 * detail, a wrong answer moves on to the next phrase, a right one comes back to the tab as the user's item, whose
 * reward ad and coin dialog pay the coins on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the sandbox of the other tests that open the home (the bridges live as long as it)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhraseQuizTest {
    private static ActivityController<PhraseDetailActivity> detail;
    private static PhraseFragment quizTab;   // the home is never destroyed, so its tab stays on the bus
    private static final int[] SLOT_TEXT = {ViewIds.blankSlot0Top, ViewIds.blankSlot1Top, ViewIds.blankSlot2Top, ViewIds.blankSlot3Top};

    @Before
    public void startServer() throws Exception {
        PhraseStore.pendingPhrases.clear();   // the quiz keeps its phrases for the process's life
        PhraseStore.donePhrases.clear();
        PhraseStore.users.clear();
        PhraseStore.currentIndex = 0;
        PhraseStore.currentStep = 0;
        ValueAnimator.setDurationScale(0f);   // animations off, as on a test device: the detail's hint pulses
        LocalServer.start();
    }

    @After
    public void stopServer() {
        if (detail != null) {
            detail.destroy();   // ends the detail's pulse
            detail = null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        if (quizTab != null) {
            EventBus.getDefault().unregister(quizTab);
            quizTab = null;
        }
        ValueAnimator.setDurationScale(1f);
        LocalServer.stop();
        AppStartTest.resetARouter();   // the bridges (and the account the mine bridge loaded) with it
    }

    private static void waitFor(String state, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("waited 30 s for: " + state, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The Quiz tab of the home reached from the launcher, once its feed holds the server's first phrases. */
    private static PhraseFragment openQuizTab() throws Exception {
        HomeActivity home = HomeScreenTest.openHomeFromLauncher();
        TabBar bar = home.findViewById(app.coin.sign.StringIds.tabBar);
        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        PhraseFragment quiz = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhraseFragment) quiz = (PhraseFragment) fragment;
        }
        assertNotNull(quiz);
        quizTab = quiz;
        PhraseFragment tab = quiz;
        waitFor("the feed shows the server's phrases", () -> tab.phraseAdapter != null && tab.phraseAdapter.getItemCount() > 0);
        return quiz;
    }

    /** Taps the feed's newest item. */
    private static void tapNewest(PhraseFragment quiz) throws Exception {
        RecyclerView list = quiz.requireView().findViewById(ViewIds.footerView);
        int position = quiz.phraseAdapter.getItemCount() - 1;
        list.scrollToPosition(position);
        waitFor("the newest item is laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A tapped question opens the detail by its class, with its position. */
    private static PhraseDetailActivity openedDetail(PhraseFragment quiz) {
        Intent next = shadowOf(quiz.requireActivity()).getNextStartedActivity();
        assertEquals(PhraseDetailActivity.class.getName(), next.getComponent().getClassName());
        detail = Robolectric.buildActivity(PhraseDetailActivity.class, next).setup();
        return detail.get();
    }

    private static PhraseBean newest(PhraseFragment quiz) {
        List<PhraseBean> items = quiz.phraseAdapter.getData();
        return items.get(items.size() - 1);
    }

    @Test
    public void aRoundOfTheQuizFromTheFeedToTheCoins() throws Exception {
        PhraseFragment quiz = openQuizTab();
        PhraseBean question = newest(quiz);
        assertEquals(1, question.getItemType());   // the server's phrase, with one of its robot users
        assertEquals(4, question.getQuestion().size());
        assertEquals(2, question.getAnswers().size());
        assertNotNull(question.getUser());

        tapNewest(quiz);
        PhraseDetailActivity screen = openedDetail(quiz);
        assertEquals(question, screen.currentPhrase);
        int index = screen.currentIndex;
        int blank = question.getBlank_index().get(0);
        TextView blankText = screen.findViewById(SLOT_TEXT[blank]);
        assertEquals(View.GONE, blankText.getVisibility());
        assertEquals(question.getQuestion().get((blank + 1) % 4),
                ((TextView) screen.findViewById(SLOT_TEXT[(blank + 1) % 4])).getText().toString());

        // a wrong answer: its toast, then the next phrase (fetched from the server at the list's end)
        screen.findViewById(question.getRight_index() == 0 ? ViewIds.bottomBar : ViewIds.titleView).performClick();
        assertEquals(2, screen.state);
        assertEquals(screen.getString(StringIds.stringLabelC), ShadowToast.getTextOfLatestToast());
        waitFor("the next phrase", () -> screen.currentIndex == index + 1 && screen.state == 0);
        PhraseBean next = screen.currentPhrase;
        assertNotEquals(question, next);
        assertFalse(screen.isFinishing());

        // a right answer: back to the tab, which shows the user's item
        int nextBlank = next.getBlank_index().get(0);
        screen.findViewById(next.getRight_index() == 0 ? ViewIds.titleView : ViewIds.bottomBar).performClick();
        assertEquals(next.getQuestion().get(nextBlank),
                ((TextView) screen.findViewById(SLOT_TEXT[nextBlank])).getText().toString());
        assertTrue(screen.isFinishing());
        PhraseBean userItem = newest(quiz);
        assertEquals(2, userItem.getItemType());
        assertEquals(screen.nickName, userItem.getUser().getNickName());

        // the user's item: the reward ad, then the coin dialog, and the coins reach the server
        int before = HomeScreenTest.serverBalance();
        tapNewest(quiz);
        long end = System.currentTimeMillis() + 20000;
        int after = before;
        while (after <= before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            after = HomeScreenTest.serverBalance();
        }
        assertTrue("balance " + before + " -> " + after, after > before);
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertFalse("the reward ad's progress dialog is gone", progress.isShowing());
    }

    @Test
    public void leavingAfterAWrongAnswerShowsEachRemainingPhraseOnce() throws Exception {
        PhraseFragment quiz = openQuizTab();
        tapNewest(quiz);
        PhraseDetailActivity screen = openedDetail(quiz);
        screen.findViewById(screen.currentPhrase.getRight_index() == 0 ? ViewIds.bottomBar : ViewIds.titleView).performClick();
        screen.onBackPressed();   // before the next phrase shows: the feed gets the phrases left
        ShadowLooper.idleMainLooper();
        assertEquals(PhraseStore.pendingPhrases, quiz.phraseAdapter.getData());
    }
}
