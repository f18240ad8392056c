package app.activity2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.analytics.events.AppUtils;
import app.analytics.events.AnalyticsLogger;
import app.activity.ActivityStack;
import app.base.SecureActivity;
import app.channel.external.ChannelLauncher;
import app.channel.external.ColorIds;
import app.channel.external.LayoutIds;
import app.channel.external.ViewIds;
import app.display.screen.ScreenSize;
import app.startup.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.sdk.AppSdk;

public final class CenterDialogActivity extends SecureActivity {
  public final Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(LayoutIds.headerLayout);
    setupWindow();
    setupHighlightedText();
    bindClickListeners();

    if (ActivityStack.getInstance().isVisible()) {
      dismiss();
    }
    AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ChannelLauncher.INSTANCE.setEnabled(false);
  }

  public static final void onCloseClick(final CenterDialogActivity activity, final View v) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    activity.dismiss();
  }

  public static final void onConfirmClick(final CenterDialogActivity activity, final View v) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    String string;
    AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    ChannelLauncher launcher = ChannelLauncher.INSTANCE;
    Context context = AppSdk.getContext();
    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
    Intent intent = activity.getIntent();
    if (intent == null || (string = intent.getStringExtra(StringDecoder.decode(""))) == null) {
      string = "";
    }
    launcher.launch(context, StringDecoder.decode(""), string);
    activity.dismiss();
  }

  public final void bindClickListeners() {
    View view = findViewCached(ViewIds.dialogView);
    if (view != null) {
      ((ImageView) view).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          onCloseClick(CenterDialogActivity.this, view);
        }
      });
    }

    view = findViewCached(ViewIds.headerView);
    if (view != null) {
      ((TextView) view).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          onConfirmClick(CenterDialogActivity.this, view);
        }
      });
    }
  }

  public View findViewCached(int id) {
    Map<Integer, View> cache = viewCache;
    View view = cache.get(id);
    if (view != null) {
      return view;
    } else {
      View found = findViewById(id);
      if (found != null) {
        cache.put(id, found);
        return found;
      }
      return null;
    }
  }

  public final void dismiss() {
    finish();
  }

  // Colors the text between the first and the last four characters.
  public final void setupHighlightedText() {
    SpannableString spannableString = new SpannableString(StringDecoder.decode(""));
    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CenterDialogActivity.this, ColorIds.primaryColor)), 4, spannableString.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    View view = findViewCached(ViewIds.progressView);
    if (view != null) {
      ((TextView) view).setText(spannableString);
    }
  }

  public final void setupWindow() {
    final Window window = getWindow();
    final WindowManager.LayoutParams attributes = window.getAttributes();

    Intrinsics.checkNotNullExpressionValue(attributes, StringDecoder.decode(""));

    attributes.gravity = 17;
    attributes.width = ScreenSize.METRICS.getWidth(CenterDialogActivity.this);
    attributes.width -= AppUtils.dpToPx(25);

    // 设置宽/高
    getWindow().setLayout(-1, -2);
    // 设置属性
    getWindow().setAttributes(attributes);
    // Lets touches outside the dialog reach the windows behind it.
    getWindow().setFlags(32, 32);
  }
}
