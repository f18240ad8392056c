package app.coin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.activity2.HomeActivity;
import app.activity2.TabBar;
import app.analytics.events.Channels;
import app.coin.dialog.DoubleRewardDialog;
import app.coin.dialog.RewardDialog;
import app.coin.dialog2.CoinDialog;
import app.coin.task.ui.CoinTaskFragment;
import app.model.TaskEntry;
import app.model.WithdrawState;
import app.startup.StringDecoder;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.resources.ViewIds;
import app.ui.countdown.CountdownResultDialog;
import kotlin.Unit;
import localserver.LocalServer;
import promotion.dialog.TaskDialogHelper;
import promotion.dialog.TaskRewardDialog;

/** The coin paths of the home's first two tabs, run from the launcher as a user would, against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoinPathsTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    /** Runs the main looper until the app shows or holds the state; fails, naming it, if it does not within 30 s. */
    private static void idleUntil(String state, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("waited 30 s for: " + state, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static HomeActivity openHome() throws Exception {
        Activity first = AppStartTest.launch(null);
        first.findViewById(com.weldeza.stepcount.splash.StringIds.ID_0560).performClick();   // consent
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(first).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        serverBalance();   // the home's first answer is in: the balance and the tasks left today
        return home;
    }

    /** The balance the local server reports, read through the home bridge as the app reads it. */
    private static int serverBalance() throws InterruptedException {
        Object[] box = new Object[1];
        Channels.homeChannel().requestTaskInfo(info -> {
            box[0] = info;
            return Unit.INSTANCE;
        });
        idleUntil("the local server's answer with the balance", () -> box[0] != null);
        return Integer.parseInt(WithdrawState.instance.getAmount());
    }

    @Test
    public void coinBubblePaysOnceThroughTheRewardAdAndTheTabsShowTheBalance() throws Exception {
        HomeActivity home = openHome();
        int before = serverBalance();

        home.findViewById(StringIds.iv_bubble_1).performClick();
        Dialog coinDialog = ShadowDialog.getLatestDialog();
        assertTrue(coinDialog instanceof CoinDialog);
        coinDialog.findViewById(StringIds.startAdButton).performClick();   // watch the video for the coins
        TextView balance = home.findViewById(StringIds.tv_coin_amount);
        idleUntil("the check-in tab shows the new balance", () -> String.valueOf(before + 100).equals(balance.getText().toString()));
        assertEquals(before + 100, serverBalance());

        TabBar bar = home.findViewById(StringIds.tabBar);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinTaskFragment tasks = (CoinTaskFragment) home.getSupportFragmentManager().findFragmentByTag("tab_1");
        idleUntil("the coin tab shows the new balance",
                () -> tasks.totalText != null && tasks.totalText.getText().toString().contains(String.valueOf(before + 100)));
    }

    /** Spins the wheel of the withdraw-task popup and waits for it to stop and close: the dialog its slot opens. */
    private static Dialog drawPrize(HomeActivity home) throws Exception {
        TaskDialogHelper.INSTANCE.showDialog(home, null);
        TaskRewardDialog wheel = (TaskRewardDialog) ShadowDialog.getLatestDialog();
        wheel.drawButton.performClick();
        idleUntil("the wheel stops on a slot", () -> !wheel.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void prizeWheelStopsOnTheSlotItsRulesPick() throws Exception {
        HomeActivity home = openHome();
        // a new user's balance is under 3000: slot 2 or 6, the reward prompt
        Dialog shown = drawPrize(home);
        assertTrue(shown instanceof RewardDialog);

        // 3000 coins, five tasks done since the count was kept, no record today: slot 5, the double reward
        WithdrawState.instance.setAmount("3000");
        Channels.homeChannel().setCoinCount(WithdrawState.instance.getPercent() + 5);
        shown.dismiss();
        assertTrue(drawPrize(home) instanceof DoubleRewardDialog);
    }

    @Test
    public void wheelsDoubleRewardPaysItsLevelOnceThroughTheMineBridge() throws Exception {
        HomeActivity home = openHome();
        Object[] paid = new Object[1];
        Channels.coinChannel().requestRelationTask("", 3000, "order-3000", bean -> {   // a watched ad worth 3000
            paid[0] = bean;
            return Unit.INSTANCE;
        });
        idleUntil("the paid task's answer", () -> paid[0] != null);
        assertEquals(3000, serverBalance());
        // what the wheel's rule reads: the balance as the home holds and shows it after its refresh for the paid task
        TextView balance = home.findViewById(StringIds.tv_coin_amount);
        idleUntil("the check-in tab shows the 3000 coins", () -> "3000".equals(balance.getText().toString()));
        Channels.homeChannel().setCoinCount(WithdrawState.instance.getPercent() + 5);
        Dialog prize = drawPrize(home);
        assertTrue(prize instanceof DoubleRewardDialog);

        // "double": the reward video, then the wheel's 0.3 (the first withdraw level, 30 cents = 3000 coins)
        prize.findViewById(ViewIds.doubleButton).performClick();
        idleUntil("the double reward is paid and its dialog closes", () -> !prize.isShowing());
        assertEquals(0, serverBalance());
        // paid today: the wheel no longer stops on it
        assertTrue(drawPrize(home) instanceof RewardDialog);
    }

    @Test
    public void hourlyClaimThroughTheTabPaysOnce() throws Exception {
        HomeActivity home = openHome();
        int before = serverBalance();
        TabBar bar = home.findViewById(StringIds.tabBar);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinTaskFragment tab = (CoinTaskFragment) home.getSupportFragmentManager().findFragmentByTag("tab_1");
        idleUntil("the hourly tab lists its tasks", () -> tab.adapter != null && tab.adapter.getData().size() > 1);
        Dialog auto = ShadowDialog.getLatestDialog();   // the tab offers its first open cell by itself
        if (auto instanceof CountdownResultDialog) {
            auto.findViewById(ViewIds.viewId12).performClick();
        }

        // the hour open now comes right after the check-in entry; its cell opens the claim dialog
        assertEquals("hour_" + LocalTime.now().getHour(), tab.adapter.getData().get(1).getTaskName());
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 1920);
        tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog claim = ShadowDialog.getLatestDialog();
        assertTrue(claim instanceof CountdownResultDialog);
        claim.findViewById(ViewIds.viewId10).performClick();   // watch the video for the hour's coins
        idleUntil("the tab shows the new balance", () -> tab.totalText.getText().toString().contains(String.valueOf(before + 100)));
        assertEquals(before + 100, serverBalance());
    }

    @Test
    public void hourlyCellWhoseWaitRanOutWhileTheTabStayedOpenOpensItsClaim() throws Exception {
        HomeActivity home = openHome();
        TabBar bar = home.findViewById(StringIds.tabBar);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinTaskFragment tab = (CoinTaskFragment) home.getSupportFragmentManager().findFragmentByTag("tab_1");
        idleUntil("the hourly tab lists its tasks", () -> tab.adapter != null && tab.adapter.getData().size() > 1);
        // a cell that opens a minute after the list came, tapped when the tab has been open for 61 s
        tab.adapter.setList(List.of(new TaskEntry(System.currentTimeMillis(), false, "9", 60, "hour_9")));
        tab.currentElapsedTime = 61000L;
        Dialog before = ShadowDialog.getLatestDialog();
        tab.onTaskClick(tab.adapter, null, 0);
        Dialog claim = ShadowDialog.getLatestDialog();
        assertTrue("its claim dialog opens", claim != before && claim instanceof CountdownResultDialog);
    }

    @Test
    public void calendarReminderSwitchAsksForTheCalendarAndFollowsTheAnswer() throws Exception {
        HomeActivity home = openHome();
        TabBar bar = home.findViewById(StringIds.tabBar);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinTaskFragment tab = (CoinTaskFragment) home.getSupportFragmentManager().findFragmentByTag("tab_1");

        tab.switchButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertNotNull("the calendar is asked for", asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("refused: the switch goes back off", tab.switchButton.isChecked());

        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        tab.switchButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("given: the switch stays on", tab.switchButton.isChecked());
        assertTrue(KvStore.Companion.getBoolean(StringDecoder.decode(""), false));
        // and the reminder is in the device's calendar: hourly from the next full hour, with an alert
        assertEquals(1, calendar.events.size());
        ContentValues event = calendar.events.get(0);
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("FREQ=HOURLY", event.getAsString(CalendarContract.Events.RRULE));
        long start = event.getAsLong(CalendarContract.Events.DTSTART);
        assertTrue(start > System.currentTimeMillis() && start % 3600000L == 0);
        assertEquals(1, calendar.reminders.size());
        assertEquals(1L, (long) calendar.reminders.get(0).getAsLong(CalendarContract.Reminders.EVENT_ID));
        assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) calendar.reminders.get(0).getAsInteger(CalendarContract.Reminders.METHOD));
    }

    /** The device's calendar provider as the reminder meets it: one calendar (id 7); what is written to it is kept. */
    public static class DeviceCalendar extends ContentProvider {
        final List<ContentValues> events = new ArrayList<>();
        final List<ContentValues> reminders = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor calendars = new MatrixCursor(projection);
            calendars.addRow(new Object[]{7L});
            return calendars;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = uri.equals(CalendarContract.Reminders.CONTENT_URI) ? reminders : events;
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void hourCountdownOpensTheHourlyTabAndTheEntriesOpenTheHome() throws Exception {
        HomeActivity home = openHome();
        home.findViewById(StringIds.layout_entry).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(StringIds.countdown_view).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        home.onNewIntent(next);   // the home is singleTask: the running one takes the intent
        shadowOf(Looper.getMainLooper()).idle();
        TabBar bar = home.findViewById(StringIds.tabBar);
        assertEquals(1, bar.getCurrentItem());

        CoinTaskFragment tab = (CoinTaskFragment) home.getSupportFragmentManager().findFragmentByTag("tab_1");
        tab.getView().findViewById(app.coin.task.ui.ViewIds.ID_ROOT).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
