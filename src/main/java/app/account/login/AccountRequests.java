package app.account.login;

import android.content.Context;
import android.text.TextUtils;
import app.account.model.AccountRecord;
import app.account.sdk.AccountSdk;
import app.http.RequestFactory;
import app.net.http.request.RequestBuilder;
import app.net.http.request.RequestCallback;
import app.session.HeaderInterceptor;
import app.session.HeaderSignInterceptor;
import app.session.MapConfigLoader;
import app.session.RequestBuilders;
import app.session.SessionInterceptor;
import app.session.SessionRequest;
import app.sign.info.MapInfoLoader;
import app.startup.StringDecoder;

/**
 * Account Request Class
 */
public class AccountRequests {
    /**
     * Context
     */
    public Context context;

    /**
     * Construct with Context
     */
    public AccountRequests(Context context) {
        this.context = context;
    }

    public void loginWithUsername(String code, RequestCallback<AccountRecord> callback) {
        RequestBuilder builder =
                RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildCodeForm(context, code));
        builder.setCallback(callback);
        builder.addInterceptor(new SessionRequest(context, 11));
        if (!StringDecoder.decode("").equals(code)) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithMobile(String mobile, String password, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(mobile)) {
            if (callback != null) {
                callback.onError(-4113, StringDecoder.decode(""));
            }
            return;
        }

        if (TextUtils.isEmpty(password)) {
            password = StringDecoder.decode("");
        }

        boolean hasPass = !StringDecoder.decode("").equals(password);

        RequestBuilder builder = RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildNullableForm(context, mobile, password));
        builder.setCallback(callback);
        builder.addInterceptor(new SessionRequest(context, 15));
        builder.addInterceptor(new HeaderSignInterceptor(context));
        if (hasPass) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithPassword(String username, String password, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(username)) {
            if (callback != null) {
                callback.onError(-4113, StringDecoder.decode(""));
            }
            return;
        }

        if (TextUtils.isEmpty(password)) {
            password = StringDecoder.decode("");
        }

        boolean hasPass = !StringDecoder.decode("").equals(password);

        RequestBuilder builder =
                RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildSignedForm(context, username, password));
        builder.setCallback(callback);
        builder.addInterceptor(new SessionRequest(context, 14));
        builder.addInterceptor(new HeaderSignInterceptor(context));
        if (hasPass) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithCode(String code, String ticket, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(code)) {
            if (callback != null) {
                callback.onError(-4113, StringDecoder.decode(""));
            }
            return;
        }

        if (TextUtils.isEmpty(ticket)) {
            ticket = StringDecoder.decode("");
        }

        boolean hasTicket = !StringDecoder.decode("").equals(ticket);

        RequestBuilder builder = RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildPairForm(context, code, ticket));
        builder.setCallback(callback);
        builder.addInterceptor(new SessionRequest(context, 3));
        builder.addInterceptor(new HeaderSignInterceptor(context));
        if (hasTicket) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithTicket(String code, int type, String ticket, String extra, RequestCallback<AccountRecord> callback) {
        RequestBuilder builder =
                RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildTypedForm(context, type, code, ticket, extra));
        builder.setCallback(callback);
        builder.addInterceptor(new MapInfoLoader(context));
        if (!StringDecoder.decode("").equals(ticket)) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginAnonymously(RequestCallback<AccountRecord> callback) {
        RequestBuilder builder =
                RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getBaseUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildBaseForm(context));
        builder.setCallback(callback);
        builder.addInterceptor(new MapConfigLoader(context));
        builder.addInterceptor(new HeaderSignInterceptor(context));
        builder.addInterceptor(new HeaderInterceptor(context));
        builder.build().execute();
    }

    public void loginWithQrCode(String code, boolean b, int type, String extra, RequestCallback<AccountRecord> callback) {
        RequestBuilder builder = RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildMixedForm(context, type, code, b, extra));
        builder.setCallback(callback);
        builder.addInterceptor(new SessionRequest(context, type));
        builder.addInterceptor(new HeaderSignInterceptor(context));
        if (!StringDecoder.decode("").equals(extra)) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }

    public void loginWithAuthCode(String sid, int type, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(sid)) {
            if (callback != null) {
                callback.onError(-4113, StringDecoder.decode(""));
            }
            return;
        }

        RequestBuilder builder =
                RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildIndexedForm(context, sid, type));
        builder.setCallback(callback);
        builder.addInterceptor(new SessionRequest(context, type));
        builder.addInterceptor(new HeaderSignInterceptor(context));
        builder.addInterceptor(new SessionInterceptor(context));
        builder.build().execute();
    }

    public void loginWithSocial(String uid, int type, String pid, String extra, RequestCallback<AccountRecord> callback) {
        boolean login = AccountSdk.getConverter().getErrorHandler();

        RequestBuilder builder =
                RequestFactory.newCall(context).createBuilder();
        builder.setUrl(RequestBuilders.getApiUrl(context));
        builder.setMethod(17);
        builder.setBody(RequestBuilders.buildFlaggedForm(context, type, uid, pid, extra, login));
        builder.setCallback(callback);
        builder.addInterceptor(login ? new SessionRequest(context, type) : new MapInfoLoader(context));
        if (!StringDecoder.decode("").equals(pid)) {
            builder.addInterceptor(new SessionInterceptor(context));
        }
        builder.build().execute();
    }
}
