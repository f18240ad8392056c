package remote.config.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldeza.common.config.ApiConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import app.config.ParamsListener;
import app.config2.ConfigSource;
import app.config2.SdkManager;
import app.sdk.AppSdk;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdk.base.runtime.threads.WorkerThreads;
import service.ConfigReader;

/**
 * The config SDK's remote side: once the app named its keys and its params (SdkHolder, through Cache), each
 * config refresh asks the app's server (POST {base}config) for those keys' values, with the app's params; the
 * values answered are stored in the config engine's file and reloaded, so Cache's readers and key listeners see
 * them. A failed request leaves the stored values as they are.
 */
public final class RemoteConfigClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static volatile RemoteConfigClient instance;
    private static volatile String[] keys = new String[0];

    private final ParamsListener params;
    private final OkHttpClient client = new OkHttpClient();

    private RemoteConfigClient(ParamsListener params) {
        this.params = params;
    }

    public static RemoteConfigClient getInstance() {
        return instance;
    }

    public static void setKeys(String[] names) {
        keys = names.clone();
    }

    public static void setParams(ParamsListener params) {
        instance = new RemoteConfigClient(params);
    }

    /** The settings source the app handed the SDK at start. */
    public ConfigSource getSource() {
        return SdkManager.getSource();
    }

    /** Asks the server for the values on the SDK's worker thread. */
    public void fetchAsync() {
        new android.os.Handler(WorkerThreads.getThread().getLooper()).post(() -> {
            try {
                fetch();
            } catch (Exception ignored) {
            }
        });
    }

    public void fetch() throws Exception {
        JSONObject body = new JSONObject()
                .put("keys", new JSONArray(keys))
                .put("channel", params.getChannel())
                .put("version", params.getVersion())
                .put("deviceModel", params.getDeviceModel())
                .put("debug", params.isDebugBuild())
                .put("abis", new JSONArray(params.getSupportedAbis()))
                .put("appKey", params.getAppKey());
        Request request = new Request.Builder().url(ApiConfig.INSTANCE.getBaseUrl() + "config")
                .post(RequestBody.create(body.toString(), JSON)).build();
        JSONObject values;
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("config: HTTP " + response.code());
            }
            values = new JSONObject(response.body().string()).getJSONObject("data");
        }
        SharedPreferences.Editor editor = AppSdk.getContext()
                .getSharedPreferences(ConfigReader.FILE, Context.MODE_PRIVATE).edit();
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            editor.putString(key, values.getString(key));
        }
        editor.commit();
        ConfigReader.reload();
    }
}
