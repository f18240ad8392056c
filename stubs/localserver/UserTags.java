/*
 * Part of the app's server stand-in (LocalServer): the user tags. The app's user-tag work
 * (app.usertag.work.UploadTask) posts its app.upload.request.UploadRequest as JSON; the server keeps each
 * device's tag: "new" at its first upload, "returning" from the next on. It answers app.upload.request.UploadResult:
 * the tag, its version (raised each time the device's tag changes) and the headers the app keeps ({"tag": tag}).
 */
package localserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserTags {
    private final Map<String, String> tags = new HashMap<>();
    private final Map<String, Integer> versions = new HashMap<>();

    synchronized Map<String, Object> upload(JsonObject request) {
        String device = request.has("deviceId") ? request.get("deviceId").getAsString() : "";
        String tag = tags.containsKey(device) ? "returning" : "new";
        if (!tag.equals(tags.put(device, tag))) {
            versions.merge(device, 1, Integer::sum);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("tag", tag);
        result.put("version", versions.get(device));
        result.put("headers", Map.of("tag", tag));
        return result;
    }
}
