package app.withdraw.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.coin.main.ui.common.AnimatedLoadingItem;
import app.core.util.DensityUtils;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LargeBounceLoadingItem extends AnimatedLoadingItem {

    @NonNull
    public final Map<Integer, TranslateAnimation> animations;

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public int getPadding() {
        return 32;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @NonNull
    @Override
    public Map<Integer, TranslateAnimation> getAnimationMap() {
        return animations;
    }

    @Override
    public int getType() {
        return MoreResourceIds.rootId;
    }

    @Nullable
    @Override
    public View createView(@Nullable LayoutInflater layoutInflater) {
        return layoutInflater == null ? null : layoutInflater.inflate(ResourceIds.footerId, null);
    }

    @Override
    public int getHeight() {
        return -DensityUtils.dpToPx(15);
    }

    public LargeBounceLoadingItem() {
        // Endless back-and-forth bounce towards the target view
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE,
                -(float) DensityUtils.dpToPx(10),
                Animation.ABSOLUTE,
                DensityUtils.dpToPx(0),
                Animation.ABSOLUTE,
                -(float) DensityUtils.dpToPx(10),
                Animation.ABSOLUTE,
                DensityUtils.dpToPx(0)
        );
        translateAnimation.setDuration(500L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        animations = MapsKt.mapOf(
                TuplesKt.to(
                        MoreResourceIds.progressId,
                        translateAnimation
                )
        );
    }
}
