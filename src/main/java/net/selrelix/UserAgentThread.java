package net.selrelix;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import app.startup.StringDecoder;

public final class UserAgentThread extends Thread {

    private final Context context;

    public UserAgentThread(Context context) {
        super(StringDecoder.decode(""));
        this.context = context;
    }

    @Override
    public void run() {
        String data = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                data = WebSettings.getDefaultUserAgent(context);
            } catch (Exception ignored) {
            }
        }
        if (data == null) {
            data = System.getProperty(StringDecoder.decode(""));
        }
        NetworkUtils.setUserAgent(NetworkUtils.escapeText(data));
    }
}
