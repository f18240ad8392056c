package app.withdraw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.R;
import app.activity2.HomeActivity;
import app.activity2.TabBar;
import app.activity2.WalletActivity;
import app.activity2.WebActivity;
import app.activity2.WithdrawActivity;
import app.analytics.events.Channels;
import app.ui.AboutActivity;
import drabenex.ccwwbh.drabenex.drabenex.withdraw.AutoDismissDialog;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;

import localserver.LocalServer;

/**
 * The mine page's rows, and its wallet as a user reaches it (launcher consent → home → mine tab → "open"):
 * a withdraw level the balance covers is paid and shows in the records, one it does not cover is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawFragmentTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void waitFor(String state, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited 30 s for: " + state, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static HomeActivity openMinePage() throws Exception {
        Activity first = AppStartTest.launch(null);
        first.findViewById(StringIds.ID_0560).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(first).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ((TabBar) home.findViewById(app.coin.sign.StringIds.tabBar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Class<?> opened(Activity from, int rowId) {
        from.findViewById(rowId).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        return started.getComponent() == null ? null : classOf(started);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static WalletActivity openWallet() throws Exception {
        HomeActivity home = openMinePage();
        home.findViewById(R.id.mine_open).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WalletActivity.class, classOf(started));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, started).setup().get();
        RecyclerView levels = wallet.findViewById(R.id.withdraw_levels);
        waitFor("the wallet shows the withdraw levels", () -> levels.getAdapter().getItemCount() > 0 && levels.getChildCount() > 0);
        return wallet;
    }

    private static String balance(Activity wallet) {
        return ((TextView) wallet.findViewById(R.id.withdraw_balance)).getText().toString();
    }

    /** Presses the first level's button and returns the message its outcome shows. */
    private static String withdrawFirstLevel(Activity wallet) throws Exception {
        RecyclerView levels = wallet.findViewById(R.id.withdraw_levels);
        levels.getChildAt(0).findViewById(R.id.mine_open).performClick();
        waitFor("the withdraw's outcome", () -> outcomeDialog() != null);
        return ((TextView) outcomeDialog().findViewById(R.id.dismiss_message)).getText().toString();
    }

    private static Dialog outcomeDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AutoDismissDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    private static int records(Activity wallet) throws Exception {
        wallet.findViewById(R.id.withdraw_records).performClick();
        Intent started = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class, classOf(started));
        WithdrawActivity records = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        RecyclerView list = records.findViewById(R.id.main_content);
        waitFor("the records' answer", () -> records.getViewModel().getState().getValue() instanceof
                drabenex.ccwwbh.drabenex.drabenex.withdraw.WithdrawState.Result
                || records.getViewModel().getState().getValue() instanceof
                drabenex.ccwwbh.drabenex.drabenex.withdraw.WithdrawState.Idle);
        waitFor("each record laid out as a row", () -> list.getChildCount() == list.getAdapter().getItemCount());
        return list.getChildCount();
    }

    @Test
    public void eachMineRowOpensItsScreen() throws Exception {
        HomeActivity home = openMinePage();
        assertEquals(WalletActivity.class, opened(home, R.id.mine_open));
        assertEquals(AboutActivity.class, opened(home, R.id.mine_row_page));
        assertEquals(WebActivity.class, opened(home, R.id.mine_row_page_args));
        assertEquals(WebActivity.class, opened(home, R.id.mine_row_page_named));
        assertEquals(app.ui.ranking.RankActivity.class, opened(home, R.id.mine_row_tip));
    }

    @Test
    public void aboutRowShowsTheLinksAUserTaps() throws Exception {
        HomeActivity home = openMinePage();
        home.findViewById(R.id.mine_row_page).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(WebActivity.class, opened(about, R.id.tvAgreement));
        assertEquals(WebActivity.class, opened(about, R.id.tvPrivacy));
    }

    @Test
    public void coveredWithdrawLowersTheBalanceAndShowsInTheRecords() throws Exception {
        // a watched reward ad's order pays 3000 coins: the first level (30 cents) costs 30 x rate 100
        SignRelationTaskBean[] paid = new SignRelationTaskBean[1];
        Channels.coinChannel().requestRelationTask("s", 3000, "order-1", bean -> {
            paid[0] = bean;
            return Unit.INSTANCE;
        });
        waitFor("the paid task's answer", () -> paid[0] != null);
        WalletActivity wallet = openWallet();
        assertEquals("3000", balance(wallet));

        assertEquals(wallet.getString(R.string.withdraw_done), withdrawFirstLevel(wallet));
        waitFor("the wallet shows the balance left", () -> "0".equals(balance(wallet)));
        RecyclerView levels = wallet.findViewById(R.id.withdraw_levels);
        waitFor("the paid level is turned off", () -> levels.getChildCount() > 0 && !levels.getChildAt(0).findViewById(R.id.mine_open).isEnabled());
        assertEquals(1, records(wallet));
    }

    @Test
    public void uncoveredWithdrawIsRefused() throws Exception {
        WalletActivity wallet = openWallet();
        assertEquals("0", balance(wallet));

        assertEquals(wallet.getString(R.string.withdraw_refused), withdrawFirstLevel(wallet));
        assertEquals("0", balance(wallet));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.withdraw_levels).getVisibility());
        assertEquals(0, records(wallet));
    }
}
