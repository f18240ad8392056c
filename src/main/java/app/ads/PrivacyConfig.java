package app.ads;

import androidx.core.content.PermissionChecker;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;

import java.util.List;

import app.device.DeviceIds;
import app.sdk.AppSdk;

public final class PrivacyConfig extends GMPrivacyConfig {
    public final boolean recommendEnabled = KvStore.Companion.getBoolean(StringDecoder.decode(""), true);

    @Override
    public boolean appList() {
        return super.appList();
    }

    @Override
    public GMAdConstant.ADULT_STATE getAgeGroup() {
        GMAdConstant.ADULT_STATE ageGroup = super.getAgeGroup();
        return ageGroup;
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public List<String> getAppList() {
        return super.getAppList();
    }

    @Override
    public List<String> getDevImeis() {
        return DeviceIds.Companion.instance(AppSdk.getContext());
    }

    @Override
    public String getDevOaid() {
        return super.getDevOaid();
    }

    @Override
    public String getMacAddress() {
        return super.getMacAddress();
    }

    @Override
    public boolean isAdult() {
        return super.isAdult();
    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUseMacAddress() {
        return super.isCanUseMacAddress();
    }

    @Override
    public boolean isCanUseOaid() {
        return super.isCanUseOaid();
    }

    @Override
    public boolean isCanUsePhoneState() {
        return PermissionChecker.checkSelfPermission(AppSdk.getContext(), StringDecoder.decode("")) == 0;
    }

    @Override
    public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
    }

    @Override
    public boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return this.recommendEnabled;
    }
}
