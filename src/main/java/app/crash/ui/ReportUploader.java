package app.crash.ui;

import android.content.Context;
import android.util.Base64;

import com.weldeza.common.config.ApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import app.crash.action.IoUtils;
import app.prefs.LogFiles;
import app.prefs.LogPayload;
import app.prefs.StorageDirs;
import app.prefs.ZipCache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the crash reports to the app's server (its base-URL setting, path crash/upload): the report at hand is
 * first kept on disk among the pending ones, then every pending report and cached log goes out with the
 * report's app key, channel, user and version; each one the server takes is removed, the others wait for a retry.
 */
public class ReportUploader {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final Context context;
    public final CrashReport report;
    public final OkHttpClient client = new OkHttpClient();

    public ReportUploader(Context context, CrashReport report) {
        this.context = context;
        this.report = report;
    }

    /** True when every pending report was taken by the server. */
    public boolean uploadAll() {
        boolean sent = keep(report == null ? null : report.callback);
        for (File file : LogFiles.listLogFiles(context)) {
            if (send(read(file))) {
                file.delete();
            } else {
                sent = false;
            }
        }
        Iterator<LogPayload> logs = LogFiles.iterateLogs(context, report);
        while (logs.hasNext()) {
            LogPayload payload = logs.next();
            if (payload == null || send(payload.logBytes)) {
                logs.remove();
            } else {
                sent = false;
            }
        }
        return sent;
    }

    /** Writes the crash's zipped report among the pending ones in place of its working folder; false when it cannot. */
    public boolean keep(ZipCache cache) {
        if (cache == null) return true;
        File kept = StorageDirs.resolveInBaseDir(context, cache.getCacheDir());
        cache.clear();  // with the hidden suffix empty the kept report takes the folder's own name
        try {
            LogFiles.writeReport(context, cache, kept);
        } catch (RuntimeException unzippable) {
            // with its entry names hidden (all empty) the report cannot be zipped: it is not kept
        }
        return kept.isFile();
    }

    public static byte[] read(File file) {
        try {
            return IoUtils.readBytes(file);
        } catch (IOException e) {
            return null;
        }
    }

    public boolean send(byte[] zipped) {
        if (zipped == null) return false;
        try {
            JSONObject body = new JSONObject();
            if (report != null) {
                body.put("appKey", report.osVersion);
                body.put("channel", report.appVersion);
                body.put("userId", report.deviceInfo);
                body.put("version", report.threadName);
            }
            body.put("report", Base64.encodeToString(zipped, Base64.NO_WRAP));
            Request request = new Request.Builder()
                    .url(ApiConfig.INSTANCE.getBaseUrl() + "crash/upload")
                    .post(RequestBody.create(JSON, body.toString()))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (IOException | JSONException e) {
            return false;
        }
    }
}
