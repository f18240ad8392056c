package request.body;

import android.os.Build;
import android.text.TextUtils;

import data.log.model.LogRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.init.AppInfo;
import app.sdk.AppSdk;
import app.util.storage.IdUtils;
import hw.bhhulhhu.body.XorOutputStream;
import hw.bhhulhhu.request.PostRequest;
import device.info.NetUtils;
import app.startup.StringDecoder;
import hw.bhhulhhu.request.BaseRequest;

public class CompressedEventBody extends PostRequest {
    public byte[] byteArray = new byte[0];
    public String type;
    public AppInfo appInfo;
    public int count;
    public String eventId;

    public CompressedEventBody(List<LogRecord> list, String type, String eventId, int count, AppInfo appInfo) {
        try {
            this.type = type;
            this.appInfo = appInfo;
            this.count = count;
            this.eventId = eventId;
            byteArray = build(list);
        } catch (IOException unused) {
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public long getContentLength() {
        return byteArray.length;
    }

    @Override
    public String getEndpoint() {
        if (this.appInfo != null && !TextUtils.isEmpty(this.appInfo.getSdkVersion())) {
            String endpoint = addSuffix(this.appInfo.getSdkVersion()) + this.type;
            return TextUtils.isEmpty(endpoint) ? "" : NetUtils.formatWithPackage(AppSdk.getContext(), endpoint);
        }
        return "";
    }

    public final String addSuffix(String endpoint) {
        if (endpoint.endsWith(StringDecoder.decode(""))) {
            return endpoint;
        }
        return new StringBuffer().append(endpoint).append(StringDecoder.decode("")).toString();
    }

    @Override
    public void writeTo(BaseRequest baseRequest) {
        baseRequest.write(byteArray);
        baseRequest.flush();
    }

    // Serializes the events as JSON, then raw-deflates and masks the result with 127
    public final byte[] build(List<LogRecord> list) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(new XorOutputStream(byteArrayOutputStream, (byte) 127), deflater);
        if (StringDecoder.decode("").equals(this.type)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder.decode(""), AppSdk.getSdkVersion());
                jSONObject.put(StringDecoder.decode(""), AppSdk.getContext().getPackageName());
                jSONObject.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
                jSONObject.put(StringDecoder.decode(""), AppSdk.getVersionCode());
                jSONObject.put(StringDecoder.decode(""), AppSdk.getVersionName());
                jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jSONObject.put(StringDecoder.decode(""), AppSdk.getAppId());
                jSONObject.put(StringDecoder.decode(""), Build.MANUFACTURER);
                jSONObject.put(StringDecoder.decode(""), Build.MODEL);
                JSONArray jSONArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    jSONArray.put(list.get(i).getD());
                }
                jSONObject.put(StringDecoder.decode(""), jSONArray);
            } catch (JSONException unused) {
            }
            deflaterOutputStream.write(jSONObject.toString().getBytes());
            deflaterOutputStream.flush();
            deflaterOutputStream.finish();
            deflater.end();
        } else {
            JSONObject jSONObject2 = new JSONObject();
            try {
                String sdkVersion = AppSdk.getSdkVersion();
                String updateChannel = AppSdk.getChannelId();
                String deviceId = AppSdk.getDeviceId();
                String packageName = AppSdk.getContext().getPackageName();
                int versionCode = AppSdk.getVersionCode();
                int loadCounter = IdUtils.loadCounter(AppSdk.getContext());
                int i2 = this.count + 1;
                String decode = StringDecoder.decode("");
                String appId2 = AppSdk.getAppId();
                jSONObject2.put(StringDecoder.decode(""), sdkVersion);
                jSONObject2.put(StringDecoder.decode(""), updateChannel);
                jSONObject2.put(StringDecoder.decode(""), deviceId);
                jSONObject2.put(StringDecoder.decode(""), packageName);
                jSONObject2.put(StringDecoder.decode(""), this.eventId);
                jSONObject2.put(StringDecoder.decode(""), versionCode);
                jSONObject2.put(StringDecoder.decode(""), loadCounter);
                jSONObject2.put(StringDecoder.decode(""), i2);
                jSONObject2.put(StringDecoder.decode(""), decode);
                jSONObject2.put(StringDecoder.decode(""), appId2);
                JSONArray jSONArray2 = new JSONArray();
                for (int i3 = 0; i3 < list.size(); i3++) {
                    jSONArray2.put(list.get(i3).getD());
                }
                jSONObject2.put(StringDecoder.decode(""), jSONArray2);
            } catch (JSONException unused3) {
            }
            deflaterOutputStream.write(jSONObject2.toString().getBytes());
            deflaterOutputStream.flush();
            deflaterOutputStream.finish();
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.parse(StringDecoder.decode(""));
    }
}
