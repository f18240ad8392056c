package app.api.base;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.analytics.events.Channels;
import app.network.result.ApiResult;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * One POST call to the app's server: the subclass fills its body parameters (after the common ones
 * this base adds) and makes the Retrofit call; {@link cache.CacheManager} runs it.
 */
public abstract class BaseRequest<T> {

    private ArrayMap<String, Object> params;

    /** Adds the common parameters that every call sends: app key, channel, version, device and time. */
    public void fillParams(ArrayMap<String, Object> params) {
        params.put(StringDecoder.decode(""), AppSdk.getAppKey());
        params.put(StringDecoder.decode(""), AppSdk.getChannelId());
        params.put(StringDecoder.decode(""), AppSdk.getVersionName());
        params.put(StringDecoder.decode(""), AppSdk.getDeviceId());
        params.put(StringDecoder.decode(""), System.currentTimeMillis());
    }

    /** Makes the Retrofit call of this request. */
    public abstract Call<ApiResult<T>> executeRequest(Retrofit retrofit);

    /** The body parameters: filled once, on first use. */
    public ArrayMap<String, Object> getParams() {
        if (params == null) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            fillParams(map);
            params = map;
        }
        return params;
    }

    /** Signs the body parameters, sorted by key, as BaseApi does: the mine bridge's digest of the joined pairs. */
    public void addSignature(ArrayMap<String, String> urlParams) {
        ArrayMap<String, Object> body = getParams();
        List<String> keys = new ArrayList<>(body.keySet());
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            query.append(key).append(StringDecoder.decode("")).append(body.get(key)).append(StringDecoder.decode(""));
        }
        String encodedQuery = StringsKt.removeSuffix(query.toString(), StringDecoder.decode(""));
        String sign = Channels.mineChannel().getEncryptedValue(AppSdk.getContext(), encodedQuery);
        if (!TextUtils.isEmpty(sign)) {
            urlParams.put(StringDecoder.decode(""), sign);
        }
    }

    /** The amount's signature: MD5 of the amount (two decimals) joined with the app key. */
    public String encodeAmount(double amount) {
        return md5(String.format(Locale.US, "%.2f", amount) + AppSdk.getAppKey());
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
