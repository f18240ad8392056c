package ads.reward.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.reward.RewardItem;

import java.util.Locale;

import ads.report.AdEventReporter;
import app.startup.StringDecoder;
import app.main.core.ad.AdCallback;

/**
 * 激励广告抽象基类。
 *
 * <p>保存上下文、容器与各项配置，并持有统一的事件追踪器。</p>
 */
public abstract class BaseRewardAd {

    /**
     * 展示广告所用的 Activity。
     */
    public Activity activity;

    /**
     * 激励广告容器。
     */
    public ViewGroup container;

    /**
     * 激励类型。
     */
    public int rewardType;

    /**
     * 业务场景标识。
     */
    public String sceneId;

    /**
     * 广告位 ID。
     */
    public String placementId;

    /**
     * 是否静音。
     */
    public boolean muted;

    /**
     * 是否启用。默认开启。
     */
    public boolean enabled = true;

    /**
     * 是否已获得奖励。
     */
    public boolean rewardGranted;

    /**
     * 统一的事件追踪器。
     */
    public AdEventReporter tracker = new AdEventReporter();

    /**
     * 为事件追踪器设置监听器。
     *
     * @param listener 事件监听器。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setTrackerListener(AdCallback listener) {
        AdEventReporter tracker = this.tracker;
        if (tracker != null) {
            tracker.setListener(listener);
        }
        return this;
    }

    /**
     * 设置激励广告容器。
     *
     * @param container 视图容器。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * 传入 Activity。
     *
     * @param activity Activity 实例。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 设置激励类型。
     *
     * @param rewardType 激励类型。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setRewardType(int rewardType) {
        this.rewardType = rewardType;
        return this;
    }

    /**
     * 设置广告位 ID。
     *
     * @param placementId 广告位 ID。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /**
     * 设置方向的入口。
     *
     * @param orientation 方向常量。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setOrientation(int orientation) {
        // 方向参数在此不做处理。
        return this;
    }

    /**
     * 设置是否静音。
     *
     * @param muted 是否静音。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    /**
     * 为广告打上场景标签。
     *
     * @param sceneId 业务场景标识。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    /**
     * 设置是否启用。
     *
     * @param enabled 是否启用。
     * @return 当前实例，便于链式调用。
     */
    public final BaseRewardAd setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public abstract boolean canShow();

    /**
     * 将项目自定义的激励类型转换为 SDK 使用的激励码。
     *
     * @param rewardType 自定义激励类型。
     * @return SDK 激励码，未匹配返回空。
     */
    public final Integer toRewardCode(int rewardType) {
        switch (rewardType) {
            case 1:
                return 4;
            case 4:
                return 5;
            case 2:
            case 6:
                return 1;
            case 7:
                return 0;
            case 8:
                return 6;
            default:
                return null;
        }
    }

    /**
     * 根据传入的键与激励类型解析出广告位 ID。
     *
     * @param rawKey 原始传入的字符串。
     * @param type   激励类型。
     * @return 解析出的广告位 ID，若不匹配则返回 null。
     */
    public final String resolveKey(String rawKey, int type) {
        String normalized = rawKey == null ? null : rawKey.toLowerCase(Locale.ROOT);
        if (normalized == null) {
            return null;
        }

        // 先按键的哈希分派，再与解码后的键比对，命中时返回解码后的广告位 ID。
        switch (type) {
            case 1:
                switch (normalized.hashCode()) {
                    case -995541405:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 3432:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 87957:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 102199:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 119733:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 93498907:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    default:
                        return null;
                }

            case 2:
                switch (normalized.hashCode()) {
                    case -995541405:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 3432:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 87957:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 102199:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 119733:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 93498907:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    default:
                        return null;
                }

            case 4:
                switch (normalized.hashCode()) {
                    case -995541405:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 3432:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 87957:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 102199:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 119733:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 93498907:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    default:
                        return null;
                }

            case 6:
                switch (normalized.hashCode()) {
                    case -995541405:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 3432:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 87957:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 102199:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 119733:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 93498907:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    default:
                        return null;
                }

            case 7:
                switch (normalized.hashCode()) {
                    case -995541405:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 3432:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 87957:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 102199:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 119733:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 93498907:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    default:
                        return null;
                }

            case 8:
                switch (normalized.hashCode()) {
                    case -995541405:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 3432:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 87957:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 102199:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 119733:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    case 93498907:
                        return normalized.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : null;
                    default:
                        return null;
                }

            default:
                return null;
        }
    }

    /**
     * 由子类实现的加载逻辑。
     */
    public abstract void loadAd();

    /**
     * 是否已获得奖励。
     *
     * @return 奖励标记。
     */
    public final boolean isRewardGranted() {
        return rewardGranted;
    }

    /**
     * 设置奖励标记。
     *
     * @param granted 是否已经获得奖励。
     */
    public final void setRewardGranted(boolean granted) {
        this.rewardGranted = granted;
    }

    /**
     * 释放广告相关资源，子类可根据需要覆写。
     */
    public void release() {
        // 清空容器中的视图并断开对容器与 Activity 的引用。
        ViewGroup container = this.container;
        if (container != null) {
            container.removeAllViews();
        }
        this.container = null;
        activity = null;
    }

    /**
     * 获取当前配置的广告位 ID。
     *
     * @return 广告位 ID。
     */
    public final String getPlacementId() {
        return placementId;
    }

    /**
     * 获取事件追踪器实例。
     *
     * @return 事件追踪器。
     */
    public final AdEventReporter getTracker() {
        return tracker;
    }

    /**
     * 获得奖励时调用，通知事件追踪器。
     *
     * @param rewardItem SDK 返回的奖励详情。
     */
    public final void onRewardEarned(RewardItem rewardItem) {
        AdEventReporter tracker = this.tracker;
        if (tracker != null) {
            tracker.notifyReward();
        }
    }

    /**
     * 获取激励类型。
     *
     * @return 激励类型。
     */
    public final int getRewardType() {
        return rewardType;
    }

    /**
     * 返回是否静音。
     *
     * @return 是否静音。
     */
    public final boolean isMuted() {
        return muted;
    }

    /**
     * 返回当前启用状态。
     *
     * @return 是否启用。
     */
    public final boolean isEnabled() {
        return enabled;
    }

    public final String getSceneId() {
        return sceneId;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final ViewGroup getContainer() {
        return container;
    }
}
