package stepcounter;

import android.content.Context;
import android.content.Intent;

import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;
import app.activity2.StepCountService;

public final class StepSyncManager {
    public static int stepCount = 0;
    public static final String lastRecordKey = StringDecoder.decode("");
    public static final String historyKey = StringDecoder.decode("");
    public static final String historyKey2 = StringDecoder.decode("");
    public static final String historyKey3 = StringDecoder.decode("");
    public static final String historyKey4 = StringDecoder.decode("");
    public static final String historyKey5 = StringDecoder.decode("");
    public static final String historyKey6 = StringDecoder.decode("");
    public static final String jitterKey = StringDecoder.decode("");

    static {
        // The decoded values are not used.
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private static final String decodedSeparator = StringDecoder.decode("");
    // recordSteps writes its records as date + "/" + steps: an empty separator would split them into characters
    public static final String recordSeparator = decodedSeparator.isEmpty() ? "/" : decodedSeparator;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

    public static final StepSyncManager INSTANCE = new StepSyncManager();

    public static long syncIntervalMs = 30 * 60 * 1000L;
    public static boolean enabled = true;
    public static final TickHandler handler = new TickHandler();

    public static final TickHandler getHandler() { return handler; }

    public static final IStepCounterInterface getStepCounter() { return stepCounter; }
    public static final long getSyncIntervalMs() { return syncIntervalMs; }

    public static final void setStepCounter(IStepCounterInterface value) { stepCounter = value; }

    public final void setSyncIntervalMs(long value) {
        if (syncIntervalMs == value) return;
        handler.removeMessages(1);
        syncIntervalMs = value;
        // A 30 second interval triggers an immediate tick.
        if (value == 30000) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessageDelayed(1, value);
        }
    }

    public static IStepCounterInterface stepCounter;
    public static volatile boolean started = false;

    public final void start(Context context) {
        if (started) return;
        try {
            Intent intent = new Intent(context, StepCountService.class);
            context.startService(intent);
            context.bindService(intent, new StepServiceConnection(), Context.BIND_AUTO_CREATE);
            handler.sendEmptyMessageDelayed(1, syncIntervalMs);
            started = true;
        } catch (Exception ignored) {}
    }

    public final void restartSync() {
        enabled = false;
        handler.removeMessages(1);
        setStepCount(0);
        recordSteps(0);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    public final void recordSteps(int value) {
        String str = dateFormat.format(new Date());
        String last = KvStore.Companion.getString(lastRecordKey, "");
        boolean isEmpty = last == null || last.length() == 0;
        if (isEmpty) {
            KvStore.Companion.putInt(jitterKey, kotlin.random.Random.Default.nextInt(1000, 2000));
            KvStore.Companion.putString(lastRecordKey, str + "/" + value);
        } else {
            String lastDate = kotlin.text.StringsKt.split(last, new String[]{recordSeparator}, false, 0).get(0);
            if (!kotlin.jvm.internal.Intrinsics.areEqual(lastDate, str)) {
                KvStore.Companion.putInt(jitterKey, kotlin.random.Random.Default.nextInt(200, 500));
                KvStore.Companion.putString(lastRecordKey, str + "/" + value);
                // Shift the daily records back by one slot, oldest first.
                KvStore.Companion.putString(historyKey6, KvStore.Companion.getString(historyKey5, ""));
                KvStore.Companion.putString(historyKey5, KvStore.Companion.getString(historyKey4, ""));
                KvStore.Companion.putString(historyKey4, KvStore.Companion.getString(historyKey3, ""));
                KvStore.Companion.putString(historyKey3, KvStore.Companion.getString(historyKey2, ""));
                KvStore.Companion.putString(historyKey2, KvStore.Companion.getString(historyKey, ""));
                KvStore.Companion.putString(historyKey, last);
                return;
            }
            String lastValue = kotlin.text.StringsKt.split(last, new String[]{recordSeparator}, false, 0).get(1);
            if (Integer.parseInt(lastValue) != value) {
                KvStore.Companion.putString(lastRecordKey, str + "/" + value);
            }
        }
    }

    public final Map<String, Integer> getHistory() {
        Map<String, Integer> result = new LinkedHashMap<>();
        String last = KvStore.Companion.getString(lastRecordKey, "");
        String h1 = KvStore.Companion.getString(historyKey, "");
        String h2 = KvStore.Companion.getString(historyKey2, "");
        String h3 = KvStore.Companion.getString(historyKey3, "");
        String h4 = KvStore.Companion.getString(historyKey4, "");
        String h5 = KvStore.Companion.getString(historyKey5, "");
        String h6 = KvStore.Companion.getString(historyKey6, "");
        boolean lastEmpty = last == null || last.length() == 0;
        if (!lastEmpty) {
            List<String> parts = kotlin.text.StringsKt.split(last, new String[]{recordSeparator}, false, 0);
            result.put(parts.get(0), Integer.parseInt(parts.get(1)));
        }
        boolean h1Empty = h1 == null || h1.length() == 0;
        if (!h1Empty) {
            List<String> parts1 = kotlin.text.StringsKt.split(h1, new String[]{recordSeparator}, false, 0);
            result.put(parts1.get(0), Integer.parseInt(parts1.get(1)));
        }
        boolean h2Empty = h2 == null || h2.length() == 0;
        if (!h2Empty) {
            List<String> parts2 = kotlin.text.StringsKt.split(h2, new String[]{recordSeparator}, false, 0);
            result.put(parts2.get(0), Integer.parseInt(parts2.get(1)));
        }
        boolean h3Empty = h3 == null || h3.length() == 0;
        if (!h3Empty) {
            List<String> parts3 = kotlin.text.StringsKt.split(h3, new String[]{recordSeparator}, false, 0);
            result.put(parts3.get(0), Integer.parseInt(parts3.get(1)));
        }
        boolean h4Empty = h4 == null || h4.length() == 0;
        if (!h4Empty) {
            List<String> parts4 = kotlin.text.StringsKt.split(h4, new String[]{recordSeparator}, false, 0);
            result.put(parts4.get(0), Integer.parseInt(parts4.get(1)));
        }
        boolean h5Empty = h5 == null || h5.length() == 0;
        if (!h5Empty) {
            List<String> parts5 = kotlin.text.StringsKt.split(h5, new String[]{recordSeparator}, false, 0);
            result.put(parts5.get(0), Integer.parseInt(parts5.get(1)));
        }
        boolean h6Empty = h6 == null || h6.length() == 0;
        if (!h6Empty) {
            List<String> parts6 = kotlin.text.StringsKt.split(h6, new String[]{recordSeparator}, false, 0);
            result.put(parts6.get(0), Integer.parseInt(parts6.get(1)));
        }
        return result;
    }

    // While enabled, the stored offset is added to the counted steps.
    public final int getStepCount() {
        return enabled ? stepCount + KvStore.Companion.getInt(jitterKey, 450) : stepCount;
    }

    public final void setStepCount(int value) { stepCount = value; }

    public static final void applyStepCount(StepSyncManager instance, int value) {
        instance.setStepCount(value);
    }

}
