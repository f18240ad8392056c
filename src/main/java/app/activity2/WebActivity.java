package app.activity2;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.SecureActivity;
import app.log.ui.IdRes;
import app.log.ui.StringIds;
import app.log.ui.LayoutIds;
import app.startup.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用WebView页面
 */
@Route(path = "/zbgbww/WebActivity")
public final class WebActivity extends SecureActivity {

    public String url = "";
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void setupWebView() {
        android.webkit.WebSettings webSettings = ((android.webkit.WebView) findCachedView(IdRes.web_view)).getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, StringDecoder.decode(""));
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        ((android.webkit.WebView) findCachedView(IdRes.web_view)).setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
        ((android.webkit.WebView) findCachedView(IdRes.web_view)).setOnCreateContextMenuListener(this);
        ((android.webkit.WebView) findCachedView(IdRes.web_view)).setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView webView, String str) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                ((ProgressBar) WebActivity.this.findCachedView(IdRes.progress_bar)).setVisibility(android.view.View.GONE);
                super.onPageFinished(webView, str);
            }

            @Override
            public void onPageStarted(android.webkit.WebView webView, String str, Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                ((ProgressBar) WebActivity.this.findCachedView(IdRes.progress_bar)).setVisibility(android.view.View.VISIBLE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView webView, android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(sslErrorHandler, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(sslError, StringDecoder.decode(""));
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String str) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                if (!Intrinsics.areEqual(str, StringDecoder.decode(""))) {
                    ((android.webkit.WebView) WebActivity.this.findCachedView(IdRes.web_view)).loadUrl(str);
                }
                return false;
            }
        });
        ((android.webkit.WebView) findCachedView(IdRes.web_view)).setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView webView, int i) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                ((ProgressBar) WebActivity.this.findCachedView(IdRes.progress_bar)).setProgress(i);
                super.onProgressChanged(webView, i);
            }

            public static final void onAlertOk(android.webkit.JsResult jsResult, DialogInterface dialogInterface, int i) {
                Intrinsics.checkNotNullParameter(jsResult, StringDecoder.decode(""));
                jsResult.confirm();
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView webView, String str, String str2, android.webkit.JsResult jsResult) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(jsResult, StringDecoder.decode(""));
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(WebActivity.this);
                builder.setTitle(StringIds.dialog_title);
                builder.setMessage(str2);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        onAlertOk(jsResult, dialogInterface, i);
                    }
                });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }

            public static final void onConfirmOk(android.webkit.JsResult jsResult, DialogInterface dialogInterface, int i) {
                Intrinsics.checkNotNullParameter(jsResult, StringDecoder.decode(""));
                jsResult.confirm();
            }

            public static final void onConfirmCancel(android.webkit.JsResult jsResult, DialogInterface dialogInterface, int i) {
                Intrinsics.checkNotNullParameter(jsResult, StringDecoder.decode(""));
                jsResult.cancel();
            }

            @Override
            public boolean onJsConfirm(android.webkit.WebView webView, String str, String str2, android.webkit.JsResult jsResult) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(jsResult, StringDecoder.decode(""));
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(WebActivity.this);
                builder.setTitle(StringIds.dialog_title);
                builder.setMessage(str2);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        onConfirmOk(jsResult, dialogInterface, i);
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        onConfirmCancel(jsResult, dialogInterface, i);
                    }
                });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }

            @Override
            public boolean onJsPrompt(android.webkit.WebView webView, String str, String str2, String str3, android.webkit.JsPromptResult jsPromptResult) {
                Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str3, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(jsPromptResult, StringDecoder.decode(""));
                return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
            }
        });
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_web);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ImageView imageView = (ImageView) findCachedView(IdRes.back_button);
        if (imageView != null) {
            imageView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(android.view.View view) {
                    WebActivity.onBackClick(WebActivity.this, view);
                }
            });
        }
        android.content.Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra(StringDecoder.decode("")) : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.url = stringExtra;
        android.content.Intent intent2 = getIntent();
        String stringExtra2 = intent2 != null ? intent2.getStringExtra(StringDecoder.decode("")) : null;
        TextView textView = (TextView) findCachedView(IdRes.title_text);
        if (textView != null) {
            textView.setText(stringExtra2);
        }
        if (this.url.length() > 0) {
            setupWebView();
            ((android.webkit.WebView) findCachedView(IdRes.web_view)).loadUrl(this.url);
        }
    }

    @Override
    public void onDestroy() {
        ((android.webkit.WebView) findCachedView(IdRes.web_view)).stopLoading();
        ((android.webkit.WebView) findCachedView(IdRes.web_view)).destroy();
        super.onDestroy();
    }

    public static final void onBackClick(WebActivity webActivity, android.view.View view) {
        Intrinsics.checkNotNullParameter(webActivity, StringDecoder.decode(""));
        webActivity.onBackPressed();
    }
}
