/*
 * The local server's crash-report desk (part of the app's server stand-in): crash/upload takes a
 * zipped report (JSON: appKey, channel, userId, version, report = the zip in Base64) and keeps it with the names
 * of its entries; a body that is no zip is refused.
 */
package localserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class CrashReports {

    /** One report the server took. */
    public static final class CrashReport {
        public final String appKey, channel, userId, version;
        public final List<String> entries;
        public final byte[] zipped;

        CrashReport(JsonObject body, List<String> entries, byte[] zipped) {
            appKey = text(body, "appKey");
            channel = text(body, "channel");
            userId = text(body, "userId");
            version = text(body, "version");
            this.entries = entries;
            this.zipped = zipped;
        }
    }

    private final List<CrashReport> reports = new ArrayList<>();

    public synchronized List<CrashReport> reports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }

    /** crash/upload: the count of reports kept, or null (refused) when the body holds no zip. */
    synchronized Integer upload(JsonObject body) {
        String report = text(body, "report");
        if (report == null) return null;
        try {
            byte[] zipped = Base64.getDecoder().decode(report);
            List<String> entries = new ArrayList<>();
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped))) {
                for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) entries.add(e.getName());
            }
            if (entries.isEmpty()) return null;
            reports.add(new CrashReport(body, entries, zipped));
            return reports.size();
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonPrimitive() ? body.get(name).getAsString() : null;
    }
}
