package app.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.weldeza.stepcount.AppStartTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.net.http.request.RequestCallback;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The OkHttp task layer in the started app: a 404 or no network goes to the callback's error path (an answer is LoginStepsTest's). */
@RunWith(RobolectricTestRunner.class)
public class OkHttpTaskTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stop() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    private static List<String> post(Context context, String path) throws Exception {
        final List<String> events = new ArrayList<>();
        new OkHttpTask(context).createBuilder()
                .setUrl(System.getProperty("api.base.url", "http://127.0.0.1:8866/") + path)
                .setMethod(17)
                .setBody(RequestBody.create("{}", MediaType.get("application/json")))
                .setParser(new JsonResultParser<JSONObject>(context) {
                    @Override
                    public JSONObject parseData(String data) {
                        return json.optJSONObject("data");
                    }
                })
                .setCallback(new RequestCallback<JSONObject>() {
                    public void onStart() { events.add("start"); }
                    public void onFinish() { events.add("finish"); }
                    public void onError(int code, String message) { events.add("error " + code); }
                    public void onSuccess(JSONObject data) { events.add("data " + (data != null)); }
                })
                .build().execute();
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return events;
    }

    @Test
    public void httpErrorGoesToErrorPath() throws Exception {
        Context context = AppStartTest.launch(null);
        List<String> missing = post(context, "promotion/no_such_desk");
        assertEquals("[start, error -4115, finish]", missing.toString());
    }

    @Test
    public void offlineRequestGoesToErrorPath() throws Exception {
        Context context = AppStartTest.launch(null);
        shadowOf(context.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("[error -4114, finish]", post(context, "promotion/home").toString());
    }
}
