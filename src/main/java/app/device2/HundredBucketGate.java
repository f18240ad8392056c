package app.device2;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.IntRange;

import java.util.HashMap;
import java.util.zip.CRC32;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

/**
 * A-B test. 1/100 means paercentage is 1%.
 */
public class HundredBucketGate {
    /**
     * Cache bucket value in memory.
     */
    public static HashMap<String, Integer> bucketCache = new HashMap<String, Integer>(4);

    public static boolean isInBucket(Context context, @IntRange(from = 0, to = 100) int percent) {
        return isInBucket(context, 0, percent, 100);
    }

    public static boolean isInBucket(Context context, final int startBucket, final int endBucket, final int max) {
        if (max <= 0 || startBucket < 0 || endBucket < 0 || startBucket > max || endBucket > max || startBucket > endBucket) {
            throw new IllegalArgumentException(StringDecoder.decode("") + max + StringDecoder.decode("") + startBucket + StringDecoder.decode("") + endBucket);
        }
        // 0% rate, skip calculation
        if (endBucket == 0) {
            return false;
        }
        // Calculate the bucket value.
        String key = "" + max;
        Integer bucket = bucketCache.get(key);
        if (bucket == null) {
            CRC32 crc = new CRC32();
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            crc.update((deviceId + AppSdk.getSdkVersion()).getBytes());
            bucket = 1 + (int) (crc.getValue() % max);

            bucketCache.put(key, bucket);
        }
        // If bucket is between startBucket and endBucket, allow it
        return bucket > 0 && bucket >= startBucket && bucket <= endBucket;
    }
}
