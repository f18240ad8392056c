package app.coin.sign;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DailyStamp {

    public static final Prefs instance;
    public static final String dateKey;
    public static final String countKey;

    static {
        // The first decoded value is not used.
        StringDecoder.decode("");
        instance = new Prefs(null);
        dateKey = StringDecoder.decode("");
        countKey = StringDecoder.decode("");
    }

    public static final String getDateKey() {
        return dateKey;
    }

    public static final String getCountKey() {
        return countKey;
    }

    public static final class Prefs {

        public final boolean isPromptShown() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final boolean isEnabled() {
            return KvStore.Companion.contains(StringDecoder.decode(""));
        }

        public final void setPromptShown(boolean shown) {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), shown);
        }

        public final boolean checkDailyFlag() {
            String getDate = KvStore.Companion.getString(DailyStamp.getDateKey(), "");
            long getTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
            String today = sdf.format(new Date(getTime));
            if (!Intrinsics.areEqual(getDate, today)) {
                KvStore.Companion.putBoolean(StringDecoder.decode(""), false);
                return false;
            }
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void markShown() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        public final void recordToday() {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
            String today = sdf.format(new Date(now));
            KvStore.Companion cache = KvStore.Companion;
            String targetKey = DailyStamp.getDateKey();
            Intrinsics.checkNotNullExpressionValue(today, StringDecoder.decode(""));
            cache.putString(targetKey, today);
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        public final boolean isSkipped() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final boolean isDismissed() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void markDismissedToday() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
            String today = sdf.format(new Date(now));
            KvStore.Companion cache = KvStore.Companion;
            String targetKey = DailyStamp.getCountKey();
            Intrinsics.checkNotNullExpressionValue(today, StringDecoder.decode(""));
            cache.putString(targetKey, today);
        }

        public final int getCount() {
            return KvStore.Companion.getInt(StringDecoder.decode(""), 50);
        }

        public final void enable() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        public final void setCount(int count) {
            setPromptShown(false);
            KvStore.Companion.putInt(StringDecoder.decode(""), count);
        }

        public final void setFlagValue(boolean value) {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), value);
        }

        public final boolean isLocked() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void lock() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        // Flags of the check-in tab, each under its own (hidden) key.

        /** Keeps the free-task percent of the withdraw state. */
        public final void onPercentChanged(int percent) {
            KvStore.Companion.putInt(StringDecoder.decode(""), percent);
        }

        /** Whether the withdraw prize dialog was shown after the coin dialog. */
        public final boolean isWithdrawShown() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        /** Whether the reward ad of the first show may use the countdown dialog (else the interstitial). */
        public final boolean isAvailable() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void reset() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), false);
        }

        public final void destroyAds() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        /** Guide tooltip of the coin bubble: shown already (isShowing) / mark it shown (markClosed). */
        public final boolean isShowing() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void markClosed() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        /** Guide tooltip of the entry lottie: shown already (isLoading) / mark it shown (markCompleted). */
        public final boolean isLoading() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void markCompleted() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        /** A check-in was submitted: today's pending check-in state is cleared. */
        public final void clearState() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), false);
        }

        // Flags the home bridge reads, each under its own (hidden) key.
        public final boolean isStampedToday() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final boolean isCoinAvailable() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final boolean hasReachedLimit() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public Prefs() {
        }

        // Marker constructor used by the outer class's static initializer.
        public Prefs(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
