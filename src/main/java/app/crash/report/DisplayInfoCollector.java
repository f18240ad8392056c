package app.crash.report;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crash.core.CrashContext;
import crash.core.CrashPlugin;
import app.startup.StringDecoder;

public class DisplayInfoCollector extends CrashPlugin {

    static {
        StringDecoder.decode("");
    }

    public static void putSizeRange(@NonNull Display display, @NonNull JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 16) {
            Point smallest = new Point();
            Point largest = new Point();
            display.getCurrentSizeRange(smallest, largest);
            JSONObject rangeJson = new JSONObject();
            rangeJson.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(smallest.x, smallest.y)));
            rangeJson.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(largest.x, largest.y)));
            json.put(StringDecoder.decode(""), rangeJson);
        }
    }

    public static void putRectSize(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 13) {
            Rect rect = new Rect();
            display.getRectSize(rect);
            json.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(rect.top, rect.left, rect.width(), rect.height())));
        }
    }

    @NonNull
    public static String rotationName(int rotation) {
        switch (rotation) {
            case 0:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            default:
                return String.valueOf(rotation);
        }
    }

    public static void putValid(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            json.put(StringDecoder.decode(""), display.isValid());
        }
    }

    public static void putMetrics(@NonNull Display display, JSONObject json) throws JSONException {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        JSONObject metricsJson = new JSONObject();
        putDensity(metrics, metricsJson);
        json.put(StringDecoder.decode(""), metricsJson);
    }

    public static void putRotation(@NonNull Display display, JSONObject json) throws JSONException {
        int rotation = display.getRotation();
        json.put(StringDecoder.decode(""), rotationName(rotation));
    }

    public static void putRealSize(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            Point size = new Point();
            display.getRealSize(size);
            json.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putRealMetrics(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            JSONObject metricsJson = new JSONObject();
            putDensity(metrics, metricsJson);
            json.put(StringDecoder.decode(""), metricsJson);
        }
    }

    public static void putSize(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            display.getSize(size);
            json.put(StringDecoder.decode(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putDensity(@NonNull DisplayMetrics metrics, JSONObject json) throws JSONException {
        json.put(StringDecoder.decode(""), metrics.density)
                .put(StringDecoder.decode(""), metrics.densityDpi)
                .put(StringDecoder.decode(""), StringDecoder.decode("") + metrics.scaledDensity)
                .put(StringDecoder.decode(""), metrics.widthPixels)
                .put(StringDecoder.decode(""), metrics.heightPixels)
                .put(StringDecoder.decode(""), metrics.xdpi)
                .put(StringDecoder.decode(""), metrics.ydpi);
    }

    public static void putName(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            json.put(StringDecoder.decode(""), display.getName());
        }
    }

    public final SparseArray<String> flagNames = new SparseArray<>();
    public Context context;

    public DisplayInfoCollector(Context ctx) {
        context = ctx;
    }

    // Joins the names of all known flags set in the given mask with '+'
    @NonNull
    public final String flagsToString(int flags) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < flagNames.size(); i++) {
            int flag = flagNames.keyAt(i) & flags;
            if (flag > 0) {
                if (sb.length() > 0) sb.append('+');
                sb.append(flagNames.get(flag));
            }
        }
        return sb.toString();
    }

    @Nullable
    public final String collect(@NonNull Display display) {
        DisplayMetrics stats = new DisplayMetrics();
        display.getMetrics(stats);
        JSONObject json = new JSONObject();
        try {
            putSizeRange(display, json);
            putFlags(display, json);
            putMetrics(display, json);
            putRealMetrics(display, json);
            putName(display, json);
            putRealSize(display, json);
            putRectSize(display, json);
            putSize(display, json);
            putRotation(display, json);
            putValid(display, json);
            json.put(StringDecoder.decode(""), display.getRotation()).put(StringDecoder.decode(""), display.getRefreshRate());
            json.put(StringDecoder.decode(""), display.getHeight()).put(StringDecoder.decode(""), display.getWidth()).put(StringDecoder.decode(""), display.getPixelFormat());
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    // Collects the display's public flag constants by reflection to name the flags that are set
    public final void putFlags(@NonNull Display display, @NonNull JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            int flags = display.getFlags();
            for (Field field : display.getClass().getFields()) {
                if (field.getName().startsWith(StringDecoder.decode(""))) {
                    try {
                        flagNames.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException ignore) {
                    }
                }
            }
            json.put(StringDecoder.decode(""), flagsToString(flags));
        }
    }

    @Override
    public void handle(CrashContext context, Thread thread, Throwable thrown) {
        WindowManager wm = (WindowManager) this.context.getSystemService(StringDecoder.decode(""));
        String screenDump = collect(wm.getDefaultDisplay());
        context.entries().putString(StringDecoder.decode(""), screenDump);
    }
}
