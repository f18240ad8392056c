package app.activity2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import app.sdk.AppSdk;

import app.channel.external.LayoutIds;
import app.channel.external.ChannelLauncher;
import app.channel.external.ViewIds;
import app.channel.external.ImageIds;
import app.startup.StringDecoder;
import app.base.SecureActivity;
import app.analytics.events.AnalyticsLogger;
import app.schedule.HourlyTaskManager;
import app.activity.ActivityStack;
import app.animation.ViewAnimations;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ThemedCountdownActivity extends SecureActivity {

    public boolean isDarkTheme;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks up a view by id and caches it once found
    public View findCachedView(int viewId) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(viewId);
        if (view != null) {
            return view;
        }

        View foundView = findViewById(viewId);
        if (foundView != null) {
            cache.put(viewId, foundView);
            return foundView;
        }
        return null;
    }

    private void onCloseClick(View v) {
        closeDialog();
    }

    private void onConfirmClick(View v) {
        String eventName = StringDecoder.decode(isDarkTheme ? "" : "");
        AnalyticsLogger.logDetailedEvent$default(eventName, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, 131070, null);
        String channelKey = StringDecoder.decode(isDarkTheme ? "" : "");
        ChannelLauncher.INSTANCE.setState(1);
        Context context = AppSdk.getContext();
        Intent intent = getIntent();
        String extra = intent != null ? intent.getStringExtra(StringDecoder.decode("")) : null;
        ChannelLauncher.INSTANCE.launch(context, channelKey, extra != null ? extra : "");
        closeDialog();
    }

    public final void bindClickListeners() {
        ImageView closeBtn = (ImageView) findCachedView(ViewIds.contentView);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(this::onCloseClick);
        }
        ImageView confirmBtn = (ImageView) findCachedView(ViewIds.listView);
        if (confirmBtn != null) {
            confirmBtn.setOnClickListener(this::onConfirmClick);
        }
    }

    public final void closeDialog() {
        finish();
    }

    public final void setupThemedViews() {
        isDarkTheme = HourlyTaskManager.INSTANCE.isTaskDueNow();

        ConstraintLayout mainLayout = (ConstraintLayout) findCachedView(ViewIds.buttonView);
        if (mainLayout != null) {
            mainLayout.setBackgroundResource(isDarkTheme ? ImageIds.bannerImage
                    : ImageIds.errorImage);
        }
        ImageView actionBtn = (ImageView) findCachedView(ViewIds.titleView);
        if (actionBtn != null) {
            actionBtn.setBackgroundResource(isDarkTheme ? ImageIds.placeholderImage
                    : ImageIds.shadowImage);
        }
        TextView tipText = (TextView) findCachedView(ViewIds.toolbarView);
        if (tipText != null) {
            tipText.setBackgroundResource(isDarkTheme ? ImageIds.backgroundImage
                    : ImageIds.logoImage);
        }
        ImageView closeBtn = (ImageView) findCachedView(ViewIds.iconView);
        if (closeBtn != null) {
            closeBtn.setBackgroundResource(isDarkTheme ? ImageIds.arrowIcon
                    : ImageIds.closeIcon);
        }
        // Time left until the next full hour
        long msUntilNextHour = 60L * 60 * 1000
                - System.currentTimeMillis() % (60L * 60 * 1000);
        CountdownView countdownView = (CountdownView) findCachedView(ViewIds.footerView);
        if (countdownView != null) {
            countdownView.start(msUntilNextHour);
        }
        ImageView actionButton = (ImageView) findCachedView(ViewIds.listView);
        if (actionButton != null) {
            ViewAnimations.startPulse$default(actionButton, 0L, null, 3, null);
        }
    }

    public final void setupWindowLayout() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(layoutParams);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.rootLayout);
        setupWindowLayout();
        setupThemedViews();
        bindClickListeners();
        if (ActivityStack.getInstance().isVisible()) {
            finish();
        }
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(isDarkTheme ? "" : ""), null,
                null, null, null, null,
                null, null, null, null, null, 2046, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChannelLauncher.INSTANCE.setEnabled(false);
    }
}
