package app.upload.request;

import android.content.Context;

import com.google.gson.Gson;

import app.sdk.AppSdk;
import app.usertag.UserTagInfo;

/** What a user-tag upload sends: the tag info's values and the app's. */
public class UploadRequest {
    public final String userTag;
    public final String deviceId;
    public final String config;
    public final String packageName;
    public final int versionCode;

    public UploadRequest(Context context, UserTagInfo info) {
        this.userTag = info.getUserTag();
        this.deviceId = info.getDeviceId() == null ? AppSdk.getDeviceId() : info.getDeviceId();
        this.config = info.getConfig();
        this.packageName = context.getPackageName();
        this.versionCode = AppSdk.getVersionCode();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
