package app.analytics.events;

import com.weldeza.bridge.ads.IAdsChannel;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.external.IExternalChannel;
import com.weldeza.bridge.home.IHomeChannel;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;
import com.weldeza.bridge.mine.IMineChannel;
import com.weldeza.bridge.phrase.IPhraseChannel;
import com.weldeza.bridge.splash.ISplashChannel;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;
import com.weldeza.bridge.wp.IWPChannel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 渠道提供者
 * 统一管理所有bridge，全局只初始化一次
 */
public final class Channels {
    // wp
    public static final Lazy quariViaLazy = LazyKt.lazy(QuariViaProvider.INSTANCE);
    // 步数统计
    public static final Lazy stepCounterChannelLazy = LazyKt.lazy(StepCounterChannelProvider.INSTANCE);
    // 我的页面
    public static final Lazy mineChannelLazy = LazyKt.lazy(MineChannelProvider.INSTANCE);
    // 启动页
    public static final Lazy splashChannelLazy = LazyKt.lazy(SplashChannelProvider.INSTANCE);
    // 金币
    public static final Lazy coinChannelLazy = LazyKt.lazy(CoinChannelProvider.INSTANCE);
    // 首页
    public static final Lazy homeChannelLazy = LazyKt.lazy(HomeChannelProvider.INSTANCE);
    // 赚钱
    public static final Lazy makeMoneyChannelLazy = LazyKt.lazy(MakeMoneyChannelProvider.INSTANCE);
    // 广告
    public static final Lazy adsChannelLazy = LazyKt.lazy(AdsChannelProvider.INSTANCE);
    // 短语
    public static final Lazy phraseChannelLazy = LazyKt.lazy(PhraseChannelProvider.INSTANCE);
    // 外部
    public static final Lazy externalChannelLazy = LazyKt.lazy(ExternalChannelProvider.INSTANCE);


    public static final IPhraseChannel phraseChannel() {
        return (IPhraseChannel) phraseChannelLazy.getValue();
    }

    public static final IHomeChannel homeChannel() {
        return (IHomeChannel) homeChannelLazy.getValue();
    }

    public static final ICoinChannel coinChannel() {
        return (ICoinChannel) coinChannelLazy.getValue();
    }

    public static final IStepCounterChannel stepCounterChannel() {
        return (IStepCounterChannel) stepCounterChannelLazy.getValue();
    }

    public static final IExternalChannel externalChannel() {
        return (IExternalChannel) externalChannelLazy.getValue();
    }

    public static final IMineChannel mineChannel() {
        return (IMineChannel) mineChannelLazy.getValue();
    }

    public static final IWPChannel quariVia() {
        return (IWPChannel) quariViaLazy.getValue();
    }

    public static final IMakeMoneyChannel makeMoneyChannel() {
        return (IMakeMoneyChannel) makeMoneyChannelLazy.getValue();
    }

    public static final IAdsChannel adsChannel() {
        return (IAdsChannel) adsChannelLazy.getValue();
    }

    public static final ISplashChannel splashChannel() {
        return (ISplashChannel) splashChannelLazy.getValue();
    }

}
