package sampling.upload;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.AnalyticsClient;
import app.analytics.QueryListener;
import hw.info.report.ReflectiveInfoProxy;
import app.startup.StringDecoder;

import java.util.Random;

public class SampledUploader {
    public static Random random = new Random(System.currentTimeMillis());

    // Upper bound for a random draw in [0, 100) that still lets an upload through
    public static int sampleRate;

    public static void uploadSampled(final Context context, ReflectiveInfoProxy reflectiveInfoProxy, final String eventType) {
        if (reflectiveInfoProxy == null) {
            return;
        }
        String id = reflectiveInfoProxy.getDeviceId();
        if (TextUtils.isEmpty(id) || random.nextInt(100) > sampleRate) {
            return;
        }
        AnalyticsClient.setData(StringDecoder.decode(""), id);
        AnalyticsClient.onEvent(context, eventType, String.valueOf(reflectiveInfoProxy.getVersionCode()), id, new QueryListener() {
            @Override
            public void handler(String str) {
            }
        });
    }
}
