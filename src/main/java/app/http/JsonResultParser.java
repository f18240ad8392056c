/*
 * Base response parser that checks a JSON envelope before handing the raw text to a subclass.
 * parse rejects empty text and malformed JSON with ApiException code -4115. It reads an error code
 * and message from the envelope, and on an error code it passes both to the account SDK's error
 * handler, when one is set, before throwing. Only a zero or absent code reaches parseData.
 */
package app.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.sdk.AccountSdk;
import app.net.http.request.ResponseParser;
import app.startup.StringDecoder;

public abstract class JsonResultParser<T> implements ResponseParser<T> {
    public JSONObject json;
    public int errorCode;
    public String errorMessage;
    public Context context;
    public JsonResultParser(Context context) {
        this.context = context.getApplicationContext();
    }
    @Override
    public T parse(boolean b, String s) throws ApiException{
        if (s == null || s.isEmpty()) {
            throw new ApiException(-4115, StringDecoder.decode(""));
        }
        try {
            json = new JSONObject(s);
            errorCode = json.optInt(StringDecoder.decode(""), -4112);
            errorMessage = json.optString(StringDecoder.decode(""));
            // -4112 is the optInt fallback, so a body without the code field is treated like
            // success.
            if (errorCode != 0 && errorCode != -4112) {
               if (AccountSdk.getErrorHandler()!=null) {
                   AccountSdk.getErrorHandler().handle(context,errorCode,errorMessage);
               }
                throw new ApiException(errorCode, errorMessage);
            }
        } catch (JSONException e) {
            throw new ApiException(-4115, "");
        }
        return parseData(s);
    }

    public abstract T parseData(String data) throws ApiException;
}
