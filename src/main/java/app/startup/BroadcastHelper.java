package app.startup;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BroadcastHelper {
    public static final BroadcastStarter Companion;
    public Function1<? super String, Unit> callback;

    public final Context context;

    public final Handler handler;

    public final BroadcastReceiver receiver;

    static {
        Companion = new BroadcastStarter(null);
    }

    public BroadcastHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.receiver = new BroadcastReceiver() {
            // Time of the last accepted event; repeats within one second are ignored
            public long lastTime;

            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (Intrinsics.areEqual((Object) action, (Object) StringDecoder.decode(""))) {
                    String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
                    if (stringExtra == null) {
                        return;
                    }
                    if (System.currentTimeMillis() - lastTime < 1000L) {
                        return;
                    }
                    BroadcastHelper helper;
                    Runnable runnable;
                    if (Intrinsics.areEqual((Object) stringExtra, (Object) StringDecoder.decode(""))) {
                        lastTime = System.currentTimeMillis();
                        helper = BroadcastHelper.this;
                        BroadcastHelper target = helper;
                        runnable = () -> notifyPrimary(target);
                    } else if (Intrinsics.areEqual((Object) stringExtra, (Object) StringDecoder.decode(""))) {
                        lastTime = System.currentTimeMillis();
                        helper = BroadcastHelper.this;
                        BroadcastHelper target = helper;
                        runnable = () -> notifySecondary(target);
                    } else {
                        if (!BroadcastHelper.isBrandMatched(BroadcastHelper.this)
                                || !Intrinsics.areEqual((Object) stringExtra, (Object) StringDecoder.decode(""))) {
                            return;
                        }
                        lastTime = System.currentTimeMillis();
                        helper = BroadcastHelper.this;
                        BroadcastHelper target = helper;
                        runnable = () -> notifyBrandSpecific(target);
                    }
                    BroadcastHelper.schedule(helper, runnable);
                }
            }
        };
    }

    public static final void notifyPrimary(BroadcastHelper helper) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Function1<String, Unit> function1 = helper.getCallback();
        if (function1 != null) {
            function1.invoke(StringDecoder.decode(""));
        }
    }

    public static final void notifyBrandSpecific(BroadcastHelper helper) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Function1<String, Unit> function1 = helper.getCallback();
        if (function1 != null) {
            function1.invoke(StringDecoder.decode(""));
        }
    }

    public final boolean matchesBrand() {
        return StringsKt.equals(StringDecoder.decode(""), Build.BRAND, true) || StringsKt.equals(StringDecoder.decode(""), Build.BRAND, true);
    }

    public static final void notifySecondary(BroadcastHelper helper) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Function1<String, Unit> function1 = helper.getCallback();
        if (function1 != null) {
            function1.invoke(StringDecoder.decode(""));
        }
    }

    public static final void schedule(BroadcastHelper helper, Runnable runnable) {
        helper.postDelayed(runnable);
    }

    public static final boolean isBrandMatched(BroadcastHelper helper) {
        return helper.matchesBrand();
    }

    public final void registerReceiver() {
        try {
            this.context.registerReceiver(this.receiver, new IntentFilter(StringDecoder.decode("")));
        } catch (Exception ignored) {
        }
    }

    public final Function1<String, Unit> getCallback() {
        return (Function1<String, Unit>) this.callback;
    }

    public final void postDelayed(Runnable runnable) {
        this.handler.postDelayed(runnable, 1000L);
    }

    public final void setCallback(Function1<? super String, Unit> function1) {
        this.callback = function1;
    }

    public static final class BroadcastStarter {
        public BroadcastStarter() {
        }

        public BroadcastStarter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Application application) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
            BroadcastHelper broadcasthelper = new BroadcastHelper(application);
            broadcasthelper.setCallback(new BroadcastSender(application));
            broadcasthelper.registerReceiver();
        }
    }
}
