package app.startup;

import app.analytics.events.Channels;
import app.ui.toast.ProcessUtils;
import app.sdk.AppSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForegroundListener extends Lambda implements Function1 {

    public static final ForegroundListener instance;

    static {
        instance = new ForegroundListener();
    }

    public ForegroundListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onForegroundChanged(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onForegroundChanged(boolean foreground) {
        Channels.mineChannel().loadAccountInfo(true, AccountInfoListener.instance);
        if (Channels.splashChannel().isPending()) {
            return;
        }
        if (AppSdk.isReady()) {
            String processName = ProcessUtils.companion.getProcessName();
            AppBootstrap appBootstrap = AppBootstrap.instance;
            appBootstrap.onReady(processName);
        }
    }
}
