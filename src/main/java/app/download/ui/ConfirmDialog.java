package app.download.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.DialogCallback;
import app.sdk.ContextHandler;
import app.plugin.PluginInfo;
import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseDialog implements ContextHandler, View.OnClickListener {

  public final long createdAt = System.currentTimeMillis();

  public DialogCallback<Context> callback;

  @Override public void setOnCancel(DialogCallback<Context> param) {
    Intrinsics.checkNotNullParameter(param, StringDecoder.decode(""));
  }

  @Override public void setOnShow(DialogCallback<Context> param) {
    Intrinsics.checkNotNullParameter(param, StringDecoder.decode(""));
  }

  @Override public void setCallback(DialogCallback<Context> param) {
    Intrinsics.checkNotNullParameter(param, StringDecoder.decode(""));
    this.callback = param;
  }

  @Override public void setOnDismiss(DialogCallback<Context> param) {
    Intrinsics.checkNotNullParameter(param, StringDecoder.decode(""));
  }

  public ConfirmDialog(Context context) {
    super(context, inflateView(context), ViewGroup.LayoutParams.MATCH_PARENT);
  }

  private static View inflateView(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    View anchorView = LayoutInflater.from(context).inflate(ResourceIds.buttonId, new FrameLayout(context));
    Intrinsics.checkNotNullExpressionValue(anchorView, StringDecoder.decode(""));
    return anchorView;
  }

  @Override public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));
    int id = v.getId();
    if (id == MoreResourceIds.stepId) {
      DialogCallback<Context> callback = this.callback;
      if (callback != null) {
        callback.call(v.getContext().getApplicationContext());
      }
    } else if (id != MoreResourceIds.cardViewId) {
      return;
    }
    ConfirmDialog.this.dismiss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    TextView button = findViewById(MoreResourceIds.stepId);
    if (button != null) {
      button.setOnClickListener(this);
    }
    ImageView icon = findViewById(MoreResourceIds.cardViewId);
    if (icon != null) {
      icon.setOnClickListener(this);
    }
  }

  @Override public long getCreatedAt() {
    return createdAt;
  }

  @Override public Dialog show(Activity ctx, PluginInfo info) {
    Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(info, StringDecoder.decode(""));
    TextView title = findViewById(MoreResourceIds.tabId);
    if (title != null) {
      title.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
    TextView content = findViewById(MoreResourceIds.tabId);
    if (content != null) {
      content.setText(info.source);
    }
    TextView confirm = findViewById(MoreResourceIds.stepId);
    if (confirm != null) {
      confirm.setText(info.icon);
    }
    show();
    return this;
  }
}
