package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.didiglobal.booster.instrument.ShadowThread;

import app.device2.NativeLibLoader;

public class InitThread extends Thread{

    private final Context context;
    private final String store;
    private final String id;
    public InitThread(String name, Context context, String accountId, String deviceId) {
        super(ShadowThread.makeThreadName(name,"\u200borg.shumeng.ShuMUtils$2"));
        this.context = context;
        this.store = accountId;
        this.id = deviceId;
    }

    @Override
    public void run() {
        NativeLibLoader.loadLibrary(context, "du");
        try {
            Main.init(context,
                    "YOUR_APP_KEY");
            AnalyticsClient.isInitialized().set(true);
            if (store == null || id == null){
                return;
            }
            AnalyticsClient.setStore(context, store);
            AnalyticsClient.setData("id", id);
            AnalyticsClient.getQueryIdWithCallback(context, store, null, 1,  new QueryListener() {
                @Override
                public void handler(String qid) {
                    if (!TextUtils.isEmpty(qid)) {
                        AnalyticsClient.setQueryId(qid);
                    }
                }
            });
        } catch (Throwable e) {
        }
    }
}
