package app.session;

import android.content.Context;

import com.google.gson.Gson;
import com.weldeza.common.config.ApiConfig;

import app.account.login.AccountRequests;
import app.sdk.AppSdk;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The account server's address and the bodies of the login requests (AccountRequests): each sends the values it is
 * given as JSON, under the names of the fields below.
 */
public final class RequestBuilders {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBuilders() {
    }

    static final class Form {
        Integer type;
        String code;
        String ticket;
        String extra;
        String mobile;
        String password;
        String username;
        String sid;
        String uid;
        String pid;
        Boolean saved;
        Boolean login;
        String deviceId;
    }

    /** The account server's place on the app's server (its path is hidden: named after the requests' class). */
    public static String getBaseUrl(Context context) {
        return ApiConfig.INSTANCE.getBaseUrl() + AccountRequests.class.getSimpleName();
    }

    public static String getApiUrl(Context context) {
        return getBaseUrl(context);
    }

    public static RequestBody buildCodeForm(Context context, String code) {
        Form form = new Form();
        form.code = code;
        return body(form);
    }

    public static RequestBody buildNullableForm(Context context, String mobile, String password) {
        Form form = new Form();
        form.mobile = mobile;
        form.password = password;
        return body(form);
    }

    public static RequestBody buildSignedForm(Context context, String username, String password) {
        Form form = new Form();
        form.username = username;
        form.password = password;
        return body(form);
    }

    public static RequestBody buildPairForm(Context context, String code, String ticket) {
        Form form = new Form();
        form.code = code;
        form.ticket = ticket;
        return body(form);
    }

    public static RequestBody buildTypedForm(Context context, int type, String code, String ticket, String extra) {
        Form form = new Form();
        form.type = type;
        form.code = code;
        form.ticket = ticket;
        form.extra = extra;
        return body(form);
    }

    /** The device alone: the anonymous (guest) login. */
    public static RequestBody buildBaseForm(Context context) {
        Form form = new Form();
        form.deviceId = AppSdk.getDeviceId();
        return body(form);
    }

    public static RequestBody buildMixedForm(Context context, int type, String code, boolean saved, String extra) {
        Form form = new Form();
        form.type = type;
        form.code = code;
        form.saved = saved;
        form.extra = extra;
        return body(form);
    }

    public static RequestBody buildIndexedForm(Context context, String sid, int type) {
        Form form = new Form();
        form.sid = sid;
        form.type = type;
        return body(form);
    }

    public static RequestBody buildFlaggedForm(Context context, int type, String uid, String pid, String extra, boolean login) {
        Form form = new Form();
        form.type = type;
        form.uid = uid;
        form.pid = pid;
        form.extra = extra;
        form.login = login;
        return body(form);
    }

    private static RequestBody body(Form form) {
        return RequestBody.create(new Gson().toJson(form), JSON);
    }
}
