package drabenex.ccwwbh.drabenex.whwwcwwcu.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.analytics.events.AppUtils;
import app.analytics.events.AnalyticsLogger;
import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import app.startup.StringDecoder;
import app.coin.main.ui.common.AnimatedLoadingItem;
import app.coin.main.ui.common.LayoutSpec;
import app.coin.main.ui.common.PageBuilder;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shake animation loading page
 * 抖动动画加载页面
 */
public final class ShakePage extends AnimatedLoadingItem {

    public Function0<Unit> callback;

    private static final int VIEW_TEXT = LayoutIds.clickView;

    public final Map<Integer, TranslateAnimation> animations;
    public final Map<Integer, PageBuilder.ViewFactory> views;
    public final Map<Integer, LayoutSpec.Params> layoutParams;

    public ShakePage() {
        /* ============ Animation ============ */
        TranslateAnimation shake = new TranslateAnimation(
                Animation.ABSOLUTE,
                -AppUtils.dpToPx(10),
                Animation.ABSOLUTE,
                AppUtils.dpToPx(0),
                Animation.ABSOLUTE,
                -AppUtils.dpToPx(10),
                Animation.ABSOLUTE,
                AppUtils.dpToPx(0)
        );
        shake.setDuration(500);
        shake.setRepeatCount(Animation.INFINITE);
        shake.setRepeatMode(Animation.REVERSE);
        animations = MapsKt.mapOf(new Pair[]{TuplesKt.to(StringIds.shakeView, shake)});

        /* ============ Layout ============ */
        views = MapsKt.mapOf(
                TuplesKt.to(VIEW_TEXT, (PageBuilder.ViewFactory) () -> triggerCallback(this))
        );

        /* ============ Text Config ============ */
        LayoutSpec.Params text = new LayoutSpec.Params(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        text.weight = 100;
        text.topMargin = -10;
        text.gravity = 3;
        text.leftMargin = 16;
        layoutParams = MapsKt.mapOf(new Pair[]{TuplesKt.to(VIEW_TEXT, text)});
    }

    public final void setCallback(Function0<Unit> cb) {
        this.callback = cb;
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimationMap() {
        return animations;
    }

    /* ============ Metadata ============ */

    @Override
    public int getType() {
        return StringIds.itemType;
    }

    @Override
    public int getHeight() {
        return AppUtils.dpToPx(26);
    }

    @Override
    public int getPadding() {
        return 32;
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public Map<Integer, PageBuilder.ViewFactory> getViewFactories() {
        return views;
    }

    @Override
    public View createView(LayoutInflater mainInflater) {
        return mainInflater.inflate(LayoutIds.shakeLayout, null);
    }

    @Override
    public Map<Integer, LayoutSpec.Params> getLayoutParamsMap() {
        return layoutParams;
    }

    /* ============ Callback ============ */

    public static final void triggerCallback(ShakePage item) {
        // Mask 131070 leaves every optional argument at its default
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
        Function0<Unit> cb = item.callback;
        if (cb != null) cb.invoke();
    }

    @Override
    public int getOffset() {
        return 0;
    }
}
