/*
 * Static entry point for the user tag. It reads the tag and a numeric state from one preference
 * file through PrefsStore, caches both in static fields, and hands work to WorkHub. The first
 * getState call schedules enqueueWork on the background executor one second later, if tracking is
 * enabled at that moment. submitTag registers a UserTagInfo with WorkHub and, while the app is in
 * the foreground, rereads the tag six seconds later.
 */
package app.usertag;

import android.text.TextUtils;

import androidx.work.Data;

import app.cursor.ipc.PrefsStore;

import app.sdk.AppSdk;

import app.startup.StringDecoder;

import app.usertag.work.WorkHub;

import bolts.Task;

import bolts.Continuation;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class UserTagManager {

    public static final String PREFS_NAME = new String(StringDecoder.decode(""));

    /**
     * Empty until a non-empty tag is parsed from preferences; once set, getCachedTag returns it
     * without touching storage.
     */
    public static String cachedTag = "";
    /**
     * -2 means unknown. Only 0 or 1 are served from cache; any other value makes getState read the
     * preference again.
     */
    public static int cachedState = -2;
    /**
     * Set on the first getState call, before tracking is checked. The delayed work is therefore
     * considered at most once per process, even if tracking is disabled then.
     */
    public static boolean scheduled = false;

    public static String getCachedTag() {
        String tag = cachedTag;
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        tag = "";
        String json = readPref(StringDecoder.decode(""), "");
        if (!TextUtils.isEmpty(json)) {
            // Malformed JSON leaves tag empty, so nothing is cached and the next call tries the
            // read again.
            try {
                tag = new JSONObject(json).optString(StringDecoder.decode(""));
            } catch (Exception e) {}
            if (!TextUtils.isEmpty(tag)) {
                cachedTag = tag;
            }
        }
        return tag;
    }

    public static Map<String, ?> getAllPrefs() {
        return PrefsStore.getAll(AppSdk.getContext(), StringDecoder.decode(""));
    }

    /*
     * Returns the stored state (-2 when none could be read); 0 and 1 are cached.
     * The first call also schedules the tag work when tracking is enabled.
     */
    public static int getState() {
        int state = -2;
        if (cachedState == 1 || cachedState == 0) {
            state = cachedState;
        } else {
            // The state is stored as a string, and the fallback "-2" parses back to -2. A
            // non-numeric value also gives -2; it is cached but never short-circuits, because only
            // 0 and 1 do.
            String stored = readPref(Keys.key, -2 + "");
            if (!TextUtils.isEmpty(stored)) {
                int tempState = -2;
                try {
                    tempState = Integer.parseInt(stored);
                } catch (NumberFormatException ignored) {
                }
                state = tempState;
                cachedState = tempState;
            }
        }
        if (!scheduled) {
            scheduled = true;
            if (AppSdk.isTrackingEnabled()) {
                // Waits one second, then enqueues the tag work off the calling thread.
                Task.delay(1000).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        enqueueWork();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
            }
        }
        return state;
    }

    /**
     * Every read goes to the same decoded preference file, with ifNone passed as the fallback.
     */
    public static String readPref(String key, String ifNone) {
        return PrefsStore.getString(AppSdk.getContext(), StringDecoder.decode(""), key, ifNone);
    }

    public static void enqueueWork() {
        // The work input carries a long of 0 and one string, and WorkHub enqueues it under a
        // decoded name.
        Data data = new Data.Builder()
                .putLong(StringDecoder.decode(""), 0L)
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .build();
        WorkHub.instance().enqueue(StringDecoder.decode(""), data);
    }

    public static void submitTag(UserTagInfo userTagInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        WorkHub.instance().submit(userTagInfo);
        // Only in the foreground: after six seconds, getCachedTag fills cachedTag from preferences
        // if it is still empty.
        if (AppSdk.isAppForeground()) {
            Task.delay(6000).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) {
                    getCachedTag();
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
    }

    /**
     * Passes the executor for uploading user tags on to the work hub.
     */
    public static void setExecutor(ExecutorService executor) {
        WorkHub.instance().setExecutor(executor);
    }
}
