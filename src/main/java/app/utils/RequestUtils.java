package app.utils;

import android.content.Context;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device2.CipherEncoder;

/** Request helpers: a bundle of values as a query string with the keys in order, signed with the app's constant key. */
public final class RequestUtils {
    public static final String SIGN_KEY = "sign";

    private RequestUtils() {
    }

    // key=value pairs sorted by key (values URL-encoded, empty values kept), then sign=digest(query + key)
    public static String buildSignedQuery(Context context, Bundle bundle) {
        StringBuilder query = new StringBuilder();
        if (bundle != null) {
            List<String> keys = new ArrayList<>(bundle.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                Object value = bundle.get(key);
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(key)).append('=').append(encode(value == null ? "" : String.valueOf(value)));
            }
        }
        String sign = CipherEncoder.encryptText(query + CipherEncoder.getConstantText());
        if (query.length() > 0) {
            query.append('&');
        }
        return query.append(SIGN_KEY).append('=').append(sign == null ? "" : sign).toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
