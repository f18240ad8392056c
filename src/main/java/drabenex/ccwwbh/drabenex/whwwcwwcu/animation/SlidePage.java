package drabenex.ccwwbh.drabenex.whwwcwwcu.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.analytics.events.AppUtils;
import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import app.coin.main.ui.common.AnimatedLoadingItem;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Slide animation loading page
 * 滑动动画加载页面
 */
public final class SlidePage extends AnimatedLoadingItem {

    public final Map<Integer, TranslateAnimation> animations;

    public SlidePage() {
        /* ============ Animation ============ */
        TranslateAnimation translate = new TranslateAnimation(
                Animation.ABSOLUTE,
                AppUtils.dpToPx(0),
                Animation.ABSOLUTE,
                AppUtils.dpToPx(0),
                Animation.ABSOLUTE,
                AppUtils.dpToPx(0),
                Animation.ABSOLUTE,
                AppUtils.dpToPx(40)
        );
        translate.setDuration(800);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setRepeatMode(Animation.REVERSE);
        animations = MapsKt.mapOf(new Pair[]{TuplesKt.to(StringIds.slideView, translate)});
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
        return 0;
    }

    @Override
    public int getPadding() {
        return 32;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    /* ============ Layout ============ */

    @Override
    public View createView(LayoutInflater mainInflater) {
        return mainInflater.inflate(LayoutIds.slideLayout, null);
    }

    @Override
    public int getOffset() {
        return AppUtils.dpToPx(-15);
    }
}
