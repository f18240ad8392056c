package app.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.account.model.AccountRecord;
import app.net.http.request.HttpCall;
import app.net.http.request.RequestBuilder;
import okhttp3.RequestBody;

/** Makes the calls of the account requests (AccountRequests): OkHttp tasks whose answers are read as the account. */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static HttpCall<RequestBody> newCall(final Context context) {
        return new OkHttpTask(context) {
            @Override
            public RequestBuilder<RequestBody> createBuilder() {
                return super.createBuilder().setParser(new JsonResultParser<AccountRecord>(context) {
                    @Override
                    public AccountRecord parseData(String data) throws ApiException {
                        try {
                            return new Gson().fromJson(data, AccountRecord.class);
                        } catch (JsonParseException e) {
                            throw new ApiException(-4115, e.getMessage());
                        }
                    }
                });
            }
        };
    }
}
