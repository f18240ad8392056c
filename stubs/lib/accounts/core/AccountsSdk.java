/*
 * Stand-in for the accounts/sign-in SDK (not served, a sign-in service is not rebuilt here):
 * it keeps what the app hands it at start so that the app's own code runs.
 */
package lib.accounts.core;

import android.app.Application;

public final class AccountsSdk {
    private static Application application;

    private AccountsSdk() {
    }

    public static void init(Application app, int appId, String channelId, boolean debug, String packageName,
                            int appNameRes, int iconRes) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
