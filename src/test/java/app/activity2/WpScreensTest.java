package app.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.bridge.stepcounter.IStepCounterChannel;
import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.R;
import app.analytics.events.Channels;
import app.list.PickerFragment;
import app.log.ui.IdRes;
import app.log.ui.LogFragment;
import app.settings.launcher.PrefsStore;
import app.settings.launcher.TimeFormatter;
import app.startup.StringDecoder;
import app.steps.home.ProgressFragment;
import app.ui.SettingsFragment;
import app.storage.dao.DatabaseProvider;
import app.storage.dao.LogEntry;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import gallery.picker.ImageLoaderProvider;
import media.select.ui.MediaPickerActivity;

/** The WP mode as the app joins it: onboarding, the pedometer's tabs, the daily log and the wish diary (Room). */
@RunWith(RobolectricTestRunner.class)
public class WpScreensTest {

    @After
    public void reset() {
        AppStartTest.resetARouter();
    }

    /** Polls the main looper while Room and the coroutines work on their own threads. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out: " + what);
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    @Test
    public void declinedConsentLeadsThroughOnboardingToWpMain() throws Exception {
        Activity launcher = AppStartTest.launch(null);
        launcher.findViewById(StringIds.ID_0562).performClick();
        Intent onboarding = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GenderActivity.class.getName(), onboarding.getComponent().getClassName());

        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class, onboarding).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        gender.findViewById(IdRes.iv_first_mode).performClick();
        gender.findViewById(IdRes.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) gender.findViewById(IdRes.picker_value)).setProgress(65);
        gender.findViewById(IdRes.tv_save).performClick();

        // the pickers' last value is kept (mode and both values share the hidden key)
        assertEquals(65f, KvStore.Companion.getFloat(StringDecoder.decode("")), 0f);
        Intent next = shadowOf(gender).getNextStartedActivity();
        assertNotNull("the onboarding opens the WP main", next);
        assertEquals(Channels.quariVia().getWpActivityClass().getName(), next.getComponent().getClassName());
        assertEquals(StepperActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onboardingDetailShowsTheModeChosenAfterGoingBack() {
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        gender.findViewById(IdRes.iv_first_mode).performClick();
        gender.findViewById(IdRes.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gender.findViewById(IdRes.iv_step_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gender.findViewById(IdRes.iv_second_mode).performClick();
        gender.findViewById(IdRes.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView mode = gender.findViewById(IdRes.iv_mode);
        assertEquals(R.drawable.ic_second_mode_normal, shadowOf(mode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void progressTabShowsTheSensorsStepsAndTheTabsSwitch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The target's hidden default is empty (README): it is stored as the progress tab's dialog stores it.
        new PrefsStore(app).putValue("8000");
        Intent service = new Intent(app, StepCountService.class);
        ServiceController<StepCountService> controller = Robolectric.buildService(StepCountService.class, service).create();
        shadowOf(controller.get().sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(app, StepCountService.class), controller.get().onBind(service));

        StepperActivity stepper = Robolectric.buildActivity(StepperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stepper.getCurrentFragment() instanceof ProgressFragment);
        controller.startCommand(0, 1);   // the progress tab started the step counting
        for (float total : new float[] {1000f, 1040f, 1100f}) {
            shadowOf(controller.get().sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)).setValues(new float[] {total}).build());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));   // the bridge's sync tick
        assertEquals(100, StepCountService.getStepCount());
        IStepCounterChannel bridge = Channels.stepCounterChannel();

        StepperActivity reopened = Robolectric.buildActivity(StepperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(bridge.getStepCount()), ((TextView) reopened.findViewById(IdRes.tvSteps)).getText().toString());
        reopened.findViewById(IdRes.iv_tab_third).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reopened.getCurrentFragment() instanceof PickerFragment);
        reopened.findViewById(IdRes.iv_tab_fourth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reopened.getCurrentFragment() instanceof SettingsFragment);
        reopened.findViewById(IdRes.rlDailyGalleryRecord).performClick();
        Intent record = shadowOf(reopened).getNextStartedActivity();
        assertEquals(DailyGalleryRecordActivity.class.getName(), record.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(DailyGalleryRecordActivity.class, record).setup().get().findViewById(IdRes.recycler_view));
    }

    private static LogFragment openLogTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LogFragment log = new LogFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, log).commitNow();
        return log;
    }

    @Test
    public void logTickedOnTheLogTabIsReadBackAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Callable<List<LogEntry>> today = () -> DatabaseProvider.instance.getDatabase(app).getPageDao()
                .getLogsByDate(TimeFormatter.INSTANCE.currentTime());
        LogFragment log = openLogTab();
        waitFor("today's log row", () -> {
            try {
                return !offMain(today).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Thread.sleep(200);   // the row's id is read back after the insert
        ((CheckBox) log.requireView().findViewById(IdRes.check_first)).performClick();
        waitFor("the tick stored", () -> {
            try {
                return offMain(today).get(0).getChecked1();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        LogFragment restarted = openLogTab();
        CheckBox first = restarted.requireView().findViewById(IdRes.check_first);
        waitFor("the tick shown again", first::isChecked);
    }

    @Test
    public void wishIsStoredAndListed() throws Exception {
        WishActivity wishes = Robolectric.buildActivity(WishActivity.class).setup().get();
        RecyclerView list = wishes.findViewById(IdRes.rv_wish);
        waitFor("the empty list with its header", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(IdRes.headerRoot).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(IdRes.et_wish)).setText("walk to the lake");
        dialog.findViewById(IdRes.btn_save).performClick();
        waitFor("the wish listed", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(IdRes.itemSubtitle);
                if (text != null && "walk to the lake".contentEquals(text.getText())) return true;
            }
            return false;
        });
        assertEquals(1, offMain(() -> DatabaseProvider.instance.getDatabase(wishes).getStepDao().getRecentWishes()).size());
    }

    /** The device's MediaStore with one picture row (Robolectric has no media provider of its own). */
    public static final class OnePictureStore extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().contains("images")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = path; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = new File(path).getName(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/png"; break;
                        default: row[i] = 1L;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pictureTakenFromTheMediaStoreShowsOnThePictureTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "lake.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OnePictureStore.path = picture.getPath();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(OnePictureStore.class).create(media);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PickerFragment tab = new PickerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.requireView().findViewById(IdRes.pictureImage).performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaPickerActivity.class.getName(), pick.getComponent().getClassName());

        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.picker_grid);
        waitFor("the picture in the grid", () -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 1000, 2000);
            return grid.getChildCount() == 1;
        });
        grid.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(picture.getPath(), ImageLoaderProvider.INSTANCE.getSelectedPaths(result).get(0));

        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, result);
        ImageView shown = tab.requireView().findViewById(IdRes.pictureImage);
        waitFor("the picture on the tab", () -> shown.getDrawable() != null);
    }
}
