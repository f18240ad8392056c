package app.ui.toast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.startup.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description 网络工具类
 */
public final class NetworkUtils {

    public final static class NetworkUtilsCompanion {

        public boolean isNetworkConnected(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

            NetworkInfo networkInfo = getActiveNetworkInfo(context);
            return networkInfo != null && networkInfo.isConnected();
        }

        public NetworkInfo getActiveNetworkInfo(Context context) {
            Object systemService = context.getSystemService(ConnectivityManager.class);

            if (systemService != null) {
                return ((ConnectivityManager) systemService).getActiveNetworkInfo();
            }
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public final static NetworkUtilsCompanion Companion = new NetworkUtilsCompanion();
}
