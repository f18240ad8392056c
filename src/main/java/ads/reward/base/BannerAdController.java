package ads.reward.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;

import app.startup.StringDecoder;
import app.core.lib.ad.loader.BannerAdWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner
 * - loadAd：
 *   1) 若 bannerWrapper 已可展示 → return
 *   2) 取 sceneId/activity/container（任一缺失 return）
 *   3) bannerWrapper == null 时创建 wrapper 并注入 BannerLoadCallback + BannerListener
 *   4) 按 sceneId 加载
 * - release：
 *   - super.release 后销毁 bannerWrapper
 */
public final class BannerAdController extends BaseRewardAd {

    public BannerAdWrapper bannerWrapper;

    public static final BannerAdWrapper getBannerWrapper(BannerAdController controller) {
        return controller.bannerWrapper;
    }

    @Override
    public boolean canShow() {
        GMBannerAd ad = bannerWrapper == null ? null : bannerWrapper.getBannerAd();
        return ad != null && ad.isReady();
    }

    @Override
    public void release() {
        super.release();
        if (bannerWrapper != null) {
            bannerWrapper.destroy();
        }
    }

    @Override
    public void loadAd() {
        GMBannerAd existing = bannerWrapper == null ? null : bannerWrapper.getBannerAd();
        if (existing != null && existing.isReady()) return;

        String sceneId = getSceneId();
        if (sceneId == null) return;

        Activity activity = getActivity();
        if (activity == null) return;

        ViewGroup container = getContainer();
        if (container == null) return;

        if (bannerWrapper == null) {
            BannerLoadCallback callback = new BannerLoadCallback(container, this);
            GMBannerAdListener bannerListener = new GMBannerAdListener() {
                @Override
                public void onAdClosed() {
                    // ecpm 信息只读取，结果未使用
                    BannerAdWrapper first = getBannerWrapper(BannerAdController.this);
                    if (first != null) {
                        GMBannerAd current = first.getBannerAd();
                        if (current != null) {
                            GMAdEcpmInfo showEcpm = current.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getPreEcpm();
                            }
                        }
                    }
                    BannerAdWrapper second = getBannerWrapper(BannerAdController.this);
                    if (second != null) {
                        GMBannerAd current = second.getBannerAd();
                        if (current != null) {
                            GMAdEcpmInfo showEcpm = current.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getAdNetworkRitId();
                            }
                        }
                    }
                    BannerAdWrapper third = getBannerWrapper(BannerAdController.this);
                    if (third != null) {
                        GMBannerAd c = third.getBannerAd();
                        if (c != null) {
                            c.destroy();
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, StringDecoder.decode("H1M="));
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }
            };

            bannerWrapper = new BannerAdWrapper(activity, callback, bannerListener, new BannerNativeListener());
        }

        bannerWrapper.load(sceneId);
    }

}
