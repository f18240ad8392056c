package app.ads;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;

import app.analytics.events.AnalyticsLogger;
import app.activity.tracker.AppTag;
import app.startup.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.sdk.AppSdk;
import app.device2.ByteDecoder;
import app.usertag.UserTagManager;

import org.json.JSONObject;

public final class AdManager {
    public static boolean initialized;
    public static final AdManager instance = new AdManager();

    public final void init() {
        if (!initialized) {
            GMMediationAdSdk.initialize(AppSdk.getContext(), this.createAdConfig());
            applyUserInfo();
            initialized = true;
        }
    }

    public final void updatePrivacy() {
        GMMediationAdSdk.updatePrivacyConfig(new PrivacyConfig());
    }

    public final void applyUserInfo() {
        // Always log; include default/empty if no value stored
        String stored = UserTagManager.readPref(ByteDecoder.decode(KeyHolder.getKey()), "");
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, stored, null, null, null, null, null, null, null, null, 2042, null);

        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        if (stored.length() > 0 && !stored.equals(StringDecoder.decode(""))) {
            segment.setChannel(stored);
        } else {
            segment.setChannel("");
        }
        GMMediationAdSdk.setUserInfoForSegment(segment);
    }

    public final GMAdConfig createAdConfig() {
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        AppSdk.getChannelId();
        segment.setChannel("");
        String fileName = AppTag.INSTANCE.getLabel();
        Context context = AppSdk.getContext();
        String localConfig = readAssetFile(fileName, context);
        JSONObject json;
        try {
            json = new JSONObject(localConfig);
        } catch (Exception e) {
            json = null;
        }

        GMPangleOption pangleOption = this.createPangleOption();
        GMGdtOption gdtOption = this.createGdtOption();
        return (new GMAdConfig.Builder()).setAppId(StringDecoder.decode("")).setAppName(AppSdk.getAppName()).setPrivacyConfig(new PrivacyConfig()).setConfigUserInfoForSegment(segment).setPangleOption(pangleOption).setGdtOption(gdtOption).setCustomLocalConfig(json).build();
    }

    public final GMPangleOption createPangleOption() {
        return (new GMPangleOption.Builder()).setIsPaid(false).setTitleBarTheme(1).setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true).setDirectDownloadNetworkType(4, 3).setIsUseTextureView(true).setNeedClearTaskReset().setKeywords("").build();
    }

    public final GMGdtOption createGdtOption() {
        return (new GMGdtOption.Builder()).setWxInstalled(false).setOpensdkVer((String) null).setSupportH265(false).setSupportSplashZoomout(false).build();
    }

    public final String readAssetFile(String fileName, Context context) {
        StringBuilder builder = new StringBuilder();

        try {
            InputStream stream = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

            String line;
            do {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
            } while (builder.append(line) != null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }
}
