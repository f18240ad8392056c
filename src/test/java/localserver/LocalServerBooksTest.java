package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.base.BaseRequest;
import app.coin.signtask.SignTask;
import app.model.TaskStateMapper;
import app.model.WithdrawState;
import app.network.result.ApiResult;
import app.withdraw.request.BasicInfoRequest;

import cache.CacheManager;

import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TasksItemBean;
import com.weldeza.bridge.mine.bean.AccountInfo;

import com.weldeza.common.config.ApiConfig;

import net.jalvovia.client.ApiClient;
import net.jalvovia.client.ClientInitializer;
import net.jalvovia.client.RequestConfig;
import net.jalvovia.client.request.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;

import promotion.task.PromotionApiImpl;

/** The local server's books, read and written through the app's own request classes on its started client. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerBooksTest {

    @Before
    public void startServer() throws Exception {
        startServerAndClient();
    }

    /** The local server, and the net client as App.initNet starts it. */
    public static void startServerAndClient() throws Exception {
        LocalServer.start();
        // the net client as App.initNet starts it (until the manifest names the app's Application)
        if (ApiClient.getInstance() == null || ApiClient.getInstance().baseUrl == null) {
            RequestConfig.Builder config = RequestConfig.Builder.INSTANCE;
            config.withUrl(ApiConfig.INSTANCE.getBaseUrl());
            ClientInitializer.companion.initialize(config.build());
        }
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    public static <T> ApiResult<T> call(BaseRequest<T> request) {
        final Object[] box = new Object[2];
        CacheManager.createManager(RuntimeEnvironment.getApplication()).request(request, new ResultCallback<ApiResult<T>>() {
            @Override public void onResult(ApiResult<T> r) { box[0] = r; box[1] = true; }
            @Override public void onError(ApiResult<T> r, int code, String message) { box[1] = "error " + code + " " + message; }
        });
        long end = System.currentTimeMillis() + 10000;
        while (box[1] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(true, box[1]);
        @SuppressWarnings("unchecked") ApiResult<T> result = (ApiResult<T>) box[0];
        return result;
    }

    @Test
    public void checkInAndHourlyTaskRaiseTheBalance() {
        TaskInfoEntity home = call(new PromotionApiImpl()).getData();
        TaskStateMapper.buildWithdrawState(home);
        assertEquals("0", WithdrawState.instance.getAmount());
        assertEquals(10000, WithdrawState.instance.getMaxAmount());

        // check-in: the task the app names with its (hidden) check-in name
        ApiResult<SignRelationTaskBean> signed = call(new SignTask(300, LocalServer.CHECK_IN_TASK, "s"));
        assertEquals(1, signed.getCode());
        assertEquals(1, signed.getData().getPromotion().getCount());
        assertEquals(0, call(new SignTask(300, LocalServer.CHECK_IN_TASK, "s")).getCode()); // once a day

        // the hourly task open now
        String open = "hour_" + LocalTime.now().getHour();
        assertEquals(1, call(new SignTask(200, open, "s")).getCode());
        assertEquals(0, call(new SignTask(200, open, "s")).getCode());

        home = call(new PromotionApiImpl()).getData();
        TaskStateMapper.buildWithdrawState(home);
        assertEquals("500", WithdrawState.instance.getAmount());
        TasksItemBean checkIn = home.getTaskInfo().get(0).getTasks().get(0);
        assertEquals(1, checkIn.getStatus().getDone());
        assertEquals(1, checkIn.getStatus().getCompleted());

        AccountInfo account = call(new BasicInfoRequest()).getData();
        assertNotNull(account.getGold());
        assertEquals(500, account.getGold().getTotal());
    }
}
