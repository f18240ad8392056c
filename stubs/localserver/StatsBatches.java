/*
 * Part of the app's server stand-in (LocalServer): the stats upload. A batch arrives as the app's
 * request.body.CompressedEventBody writes it: JSON, raw-deflated, each byte masked with 127. It is decoded
 * back and its events are kept in order. The JSON's top-level names are the app's hidden ones (all the
 * same empty text here), so the batch is the one array it holds; each event is a data.log.model.LogRecord's
 * getD(): name, id, time, tag, params.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class StatsBatches {
    private final List<JsonObject> events = new ArrayList<>();

    /** Keeps the events of one uploaded batch; returns how many it held, or null when it is no batch. */
    synchronized Map<String, Object> receive(byte[] body) {
        byte[] unmasked = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            unmasked[i] = (byte) (body[i] ^ 127);
        }
        Inflater inflater = new Inflater(true);
        inflater.setInput(unmasked);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(chunk);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(chunk, 0, n);
            }
            JsonElement json = JsonParser.parseString(out.toString(StandardCharsets.UTF_8));
            int count = 0;
            for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonArray()) {
                    for (JsonElement event : field.getValue().getAsJsonArray()) {
                        events.add(event.getAsJsonObject());
                        count++;
                    }
                }
            }
            return Map.of("count", count);
        } catch (DataFormatException | RuntimeException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** The events received so far, oldest first. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }
}
