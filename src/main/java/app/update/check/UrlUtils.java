package app.update.check;

import android.text.TextUtils;

import app.startup.StringDecoder;

/** Tells whether a download address carries the (hidden) token that gives the download its own folder. */
public final class UrlUtils {
    private static final String TOKEN = StringDecoder.decode("");

    private UrlUtils() {
    }

    public static boolean containsToken(String url) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(TOKEN) && url.contains(TOKEN);
    }
}
