package net.eltaria.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.ArrayMap;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.withdraw.request.BasicInfoRequest;
import cache.CacheManager;
import localserver.LocalServer;
import net.jalvovia.client.request.ResultCallback;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's request runner through the call adapter, from the started app: an HTTP error and a server that does not
 * answer go to its error path with their codes (an answer is the screens' tests', e.g. HomeViewModelTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CallAdapterTest {

    interface MissingDesk {
        @POST("/promotion/no_such_desk")
        Call<ApiResult<AccountInfo>> post(@Body ArrayMap<String, Object> params);
    }

    @After
    public void stop() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    private static List<String> run(Context context, BaseRequest<AccountInfo> request) throws Exception {
        final List<String> events = new ArrayList<>();
        CacheManager.createManager(context).request(request, new ResultCallback<ApiResult<AccountInfo>>() {
            public void onResult(ApiResult<AccountInfo> result) { events.add("result " + result.getCode()); }
            public void onError(ApiResult<AccountInfo> result, int code, String message) { events.add("error " + code); }
        });
        long end = System.currentTimeMillis() + 10000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return events;
    }

    @Test
    public void errorsKeepTheirCodes() throws Exception {
        LocalServer.start();
        Context context = AppStartTest.launch(null);
        assertEquals("[error 404]", run(context, new BaseRequest<AccountInfo>() {
            @Override
            public Call<ApiResult<AccountInfo>> executeRequest(Retrofit retrofit) {
                return retrofit.create(MissingDesk.class).post(getParams());
            }
        }).toString());
        LocalServer.stop();
        assertEquals("[error -1000]", run(context, new BasicInfoRequest()).toString());
    }
}
