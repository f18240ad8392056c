package app.ads.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.ads.IAdsChannel;

import app.ads.LayoutIds;
import app.core.main.ads.view.check.AdViewChecker;
import app.main.core.ad.AdCallback;
import app.core.main.ads.manager.AdManager;
import app.core.main.ads.sdk.AdSdkManager;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "")
public final class AdsChannelImpl implements IAdsChannel {

    @Override
    public void init(Context context) {
    }

    @Override
    public void uwww() {
        AdSdkManager.applyUserInfo();
    }

    @Override
    public void wh(Class<?> bridgeClass) {
        Intrinsics.checkNotNullParameter(bridgeClass, StringDecoder.decode(""));
        AdSdkManager.init();
        AdManager.INSTANCE.setBridgeClass(bridgeClass);
    }

    @Override
    public void wu() {
        AdSdkManager.updatePrivacy();
    }

    @Override
    public void whhwl() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 1, 2, null);
    }

    @Override
    public boolean www() {
        return AdManager.INSTANCE.isAdReady(StringDecoder.decode(""));
    }

    @Override
    public void wh(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void lhhh(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void cuwcluwl(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void wwbhcch() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void wwubhcll() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void whwwcwwcu(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void wwh() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void whlbwww() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void huwbwww(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void huwbwww(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void wh(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void cuwcluwl(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                true, 0, callback, 32, null);
    }

    @Override
    public void uuhhuuhbw(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void uuhhuuhbw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void clc() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void wwbwbcc() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void uhllcclw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void cw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void cwbwhwh() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void whwwcwwcu() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hu(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void hbl() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void wwlccl() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void lhlcuwub() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void cbw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hu(int errorCode) {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, errorCode, 2, null);
    }

    @Override
    public void wlu() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void drabenex() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void wlhhwu() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void lwb() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void cwlwch() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void uuhhuuhbw(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void hhblcwwww() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public boolean wh(Activity activity, View adView) {
        return AdViewChecker.Companion.getInstance().checkView(activity, adView);
    }

    @Override
    public boolean wh(Context context, Activity activity, View adView) {
        return AdViewChecker.Companion.getInstance().checkViewInContext(context, activity, adView);
    }

    @Override
    public boolean lclhwbbw() {
        return AdManager.INSTANCE.isAdReady(StringDecoder.decode(""));
    }

    @Override
    public void wh(int scene, boolean mustAd, ViewGroup container, int errorCode, AdCallback callback) {
        // Scenes 0, 2 and 3 each have their own ad id; any other scene uses a shared one.
        String adUnitId = StringDecoder.decode(scene != 0
                ? scene != 2 ? scene != 3 ? "" : "" : ""
                : "");
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                adUnitId, container, false, mustAd, errorCode, callback, 8, null);
    }

    @Override
    public View cwh(Context context) {
        if (context == null) {
            return null;
        }
        int layoutId = LayoutIds.screenLayoutId;
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public void cwh(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void cwh(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void hu(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void hwc() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void lhw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hhwhwll() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void lhwcuwuhl() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void whuhhww() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void wlchlhb() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void whuhh() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void cbhlub() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hcbb() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void ccwwbh() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void ccwwbh(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void ccwwwbl() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void cuwcuu() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hhwhwll(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void bchbwh() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void bcuwwwwl() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void bhhulhhu(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void bhluc() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void bhluc(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void bhluc(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void hhwhwll(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void wlu(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void wlu(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void drabenex(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                true, 0, callback, 36, null);
    }

    @Override
    public void drabenex(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void whwwcwwcu(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void lwb(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                true, 0, callback, 36, null);
    }

    @Override
    public void lwb(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                true, 0, callback, 32, null);
    }

    @Override
    public void uwbcuw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void uwbcuw(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void uwbcuw(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void wwucccwub(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void wwucccwub(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void uwww(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void bu() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void lu() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void lulhlw() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void lbwuwwbh() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void hcbb(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                true, 0, callback, 36, null);
    }

    @Override
    public void uwwuc() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void hcbb(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void uwbuuubh() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void wccllulh() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void hw(Activity activity, AdCallback callback) {
        AdManager.showAd(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void hw(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void lhhh(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void uwww(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                true, 0, callback, 32, null);
    }

    @Override
    public void wh(int scene, ViewGroup container, int errorCode) {
        // Scenes 0, 2 and 3 each have their own ad id; any other scene uses a shared one.
        String adUnitId = StringDecoder.decode(scene != 0
                ? scene != 2 ? scene != 3 ? "" : "" : ""
                : "");
        AdManager.INSTANCE.loadAd(adUnitId, container, errorCode);
    }

    @Override
    public void wwhcwub() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void wwucccwub() {
        AdManager.loadAd(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }
}
