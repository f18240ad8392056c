/*
 * Holds an ID and a byte array in memory and reloads both together once they are more than 15
 * seconds old. The ID and the Base64 text are read first from an asset parsed as a TextTable, then
 * taken from the TrackerManager config when the asset gives nothing. getCachedBytes and getId each
 * check the age of loadedAt and call load when the cache is stale or empty. load refreshes both
 * fields in the same pass.
 */
package app.sync;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.core.identity.DeviceIdSource;
import app.device2.ByteDecoder;
import app.io.assets.AssetReader;
import app.sdk.AppSdk;
import app.startup.StringDecoder;
import app.table.TextTable;

import java.nio.ByteBuffer;

/**
 * 缓存 ID 与 Base64 解码后的数据，有效期 15 秒
 */
public class CachedPayload {

    public static final String CACHE_FILE_NAME = ByteDecoder.decode(new byte[]{});
    public static final String PREFIX_DEBUG = ByteDecoder.decode(new byte[]{});
    public static final String PREFIX_RELEASE = ByteDecoder.decode(new byte[]{});

    public long loadedAt = 0;
    public String cachedId = null;
    public byte[] cachedBytes = null;

    /**
     * A cache hit needs 0 <= now - loadedAt <= 15000 ms, so a clock that moved backwards counts as
     * stale. Example: loadedAt 10000 and now 26000 give delta 16000, so load runs. loadedAt starts
     * at 0, which makes the first call always load.
     */
    public byte[] getCachedBytes() {
        long now = System.currentTimeMillis();
        long delta = now - loadedAt;

        byte[] result = null;
        if (delta >= 0 && delta <= 15_000) {
            result = cachedBytes;
        }

        if (result == null) {
            load();
            result = cachedBytes;
        }

        return result;
    }

    /**
     * The ID falls back from the stored value to the alternate ID plus the device serial, then to
     * a prefix plus the serial; the log flag picks the prefix. The data falls back from the stored
     * value to config.getExtra, then to a decoded constant. The config is used without a null
     * check, so TrackerManager.initWithConfig must have run before the asset lacks a value.
     */
    public final void load() {
        Context ctx = AppSdk.getContext();
        TextTable stored = null;

        ByteBuffer buf = AssetReader.readBuffer(ctx, CACHE_FILE_NAME);
        if (buf != null) {
            stored = TextTable.parse(buf);
        }

        String storedId = null;
        String storedData = null;
        if (stored != null) {
            storedId = stored.getString4();
            storedData = stored.getString6();
        }

        DeviceIdSource config = TrackerManager.getInstance().getConfig();

        String resolvedId = storedId;
        if (TextUtils.isEmpty(resolvedId)) {
            String altId = config.getAlternateId();
            if (!TextUtils.isEmpty(altId)) {
                resolvedId = altId + config.getDeviceSerial();
            } else {
                String prefix = AppSdk.isLogEnabled() ? PREFIX_DEBUG : PREFIX_RELEASE;
                resolvedId = prefix + config.getDeviceSerial();
            }
        }

        String resolvedData = storedData;
        if (TextUtils.isEmpty(resolvedData)) {
            String extra = config.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                resolvedData = extra;
            } else {
                resolvedData = StringDecoder.decode("");
            }
        }

        this.cachedId = resolvedId;
        // Base64.decode throws IllegalArgumentException on malformed text. By then cachedId is
        // already updated but loadedAt is not, so the next call loads again.
        this.cachedBytes = Base64.decode(resolvedData, Base64.NO_WRAP);
        this.loadedAt = System.currentTimeMillis();
    }

    /**
     * Unlike getCachedBytes, an empty ID also forces a reload, even inside the 15-second window.
     */
    public String getId() {
        long now = System.currentTimeMillis();
        long delta = now - loadedAt;

        String id = "";
        if (delta >= 0 && delta <= 15_000) {
            id = cachedId;
        }

        if (TextUtils.isEmpty(id)) {
            load();
            id = cachedId;
        }

        return id;
    }
}
