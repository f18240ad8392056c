/*
 * Hosts a WebView page that gets device-bound credentials and a locally stored string list through
 * a JavaScript bridge. onViewCreated configures the WebView and installs PageEventClient, which
 * toggles a loading overlay and sends other-host links to external apps. It also installs
 * JsBridge, then queries account status; the callback sets account cookies and loads the
 * configured page. Bridge calls go to buildSignature, buildParams, readStored and mergeItems. The
 * device token is fetched once into cachedToken, and the list lives in KvStore under storageKey.
 */
package app.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldeza.bridge.mine.IMineChannel;

import app.account.model.AccountRecord;
import app.account.sdk.AccountSdk;
import hw.lwb.wh.wh.account.AccountStore;

import app.utils.RequestUtils;

import app.device2.CipherEncoder;
import app.device2.CryptoUtils;
import app.device2.DeviceInfo;
import lib.core.sdk.device.DeviceTokenProvider;

import app.sdk.AppSdk;

import app.sdk2.AppConfig;

import app.startup.StringDecoder;

import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import app.analytics.events.Channels;

import app.gson.GsonHelper;
import app.gson.StringCache;

import app.ui.common.fragment.LazyLoadFragment;

import drabenex.ccwwbh.drabenex.cache.KvStore;

import app.activity2.OverlayView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WebPageFragment
extends LazyLoadFragment {
    /**
     * Cleared in onDestroyView, so a recreated view hierarchy is looked up afresh rather than
     * served stale views.
     */
    public Map<Integer, View> viewCache13 = new LinkedHashMap<>();
    /**
     * Filled lazily by getCachedToken; null or empty means it still has to be fetched.
     */
    public String cachedToken;
    public final String storageKey;

    public WebPageFragment() {
        super();
        StringDecoder.decode("");
        // Fixed key under which readStored and mergeItems keep the JSON list.
        this.storageKey = StringDecoder.decode("");
    }

    /**
     * Static forwarders to the instance methods of matching purpose; they add no logic.
     */
    public static final String getParams(WebPageFragment fragment) {
        return fragment.buildParams();
    }

    public static final String getStored(WebPageFragment fragment) {
        return fragment.readStored();
    }

    public static final String getSignature(WebPageFragment fragment) {
        return fragment.buildSignature();
    }

    public static final String merge(WebPageFragment fragment, String json) {
        return fragment.mergeItems(json);
    }

    /**
     * Returns an empty string when AccountSdk has no converter. Otherwise it starts from the
     * converter's extras, or a new Bundle if those are null, and copies every StringCache entry
     * in. Cached values replace same-named extras. It then adds one fixed key with an empty value
     * and has RequestUtils build a signed query string.
     */
    public final String buildParams() {
        String query = "";
        if (AccountSdk.getConverter() != null) {
            Bundle bundle = AccountSdk.getConverter().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            for (Map.Entry<String, String> entry : StringCache.INSTANCE.getCache().entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, StringDecoder.decode(""));
                bundle.putString(entry.getKey(), entry.getValue());
            }
            bundle.putString(StringDecoder.decode(""), "");
            query = RequestUtils.buildSignedQuery(AppSdk.getContext(), bundle);
            Intrinsics.checkNotNullExpressionValue(query, StringDecoder.decode(""));
        }
        return query;
    }

    /**
     * Builds the payload, DES-encrypts it with CipherEncoder's constant text, Base64-encodes it
     * and URL-encodes the result. An encoding exception yields an empty string. The millisecond
     * timestamp makes every call return a different value.
     */
    public final String buildSignature() {
        String safe;
        String token = this.getCachedToken();
        String sep = StringDecoder.decode("");
        long timestamp = System.currentTimeMillis();
        String delim = StringDecoder.decode("");
        Context ctx = AppSdk.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, StringDecoder.decode(""));
        // With token T, time 1000 and Android id X, the payload is T, first separator, 1000,
        // second separator, X.
        String rawPayload = "" + token + sep + timestamp + delim + this.readChannel(ctx);
        String salt = CipherEncoder.getConstantText();
        byte[] encrypted = CryptoUtils.desEncrypt(rawPayload, salt);
        String base64 = CryptoUtils.base64Encode(encrypted);
        try {
            safe = URLEncoder.encode(base64, StringDecoder.decode(""));
        } catch (Exception e) {
            safe = "";
        }
        return safe;
    }

    /**
     * Returns the Android id; any exception gives an empty string, so the signature payload is
     * still built, with an empty last part.
     */
    public final String readChannel(Context context) {
        String androidId = "";
        try {
            androidId = DeviceInfo.getAndroidId(context);
        } catch (Exception e) {
        }
        return androidId;
    }

    public final String readStored() {
        // The second argument is the value returned when nothing is stored under storageKey yet.
        return KvStore.Companion.getString(this.storageKey, StringDecoder.decode(""));
    }

    // Prepends entries that are not stored yet and persists the merged list
    public final String mergeItems(String string) {
        String result = this.readStored();
        GsonHelper gsonHelper = GsonHelper.INSTANCE;
        // Throws if KvStore returned null, before any parsing happens.
        Intrinsics.checkNotNull((Object)result);
        ArrayList<String> existing = (ArrayList<String>) gsonHelper.fromJson(result);
        ArrayList<String> incoming = (ArrayList<String>) GsonHelper.INSTANCE.fromJson(string);
        // When the incoming list is null or empty, or the stored text does not parse to a list,
        // the stored JSON is returned as is and nothing is written.
        if (incoming == null || incoming.isEmpty() || existing == null) return result;
        boolean changed = true;
        for (String value : incoming) {
            if (existing.contains(value)) continue;
            // Each new value goes to index 0, so adding ["a","b"] to ["x"] gives ["b","a","x"]; a
            // value repeated within incoming is inserted once, because the second copy is already
            // contained.
            existing.add(0, value);
            changed = false;
        }
        // changed stays true only when no value was inserted, in which case storage is left
        // untouched.
        if (changed) return result;
        String result2 = GsonHelper.toJson(existing);
        KvStore.Companion.putString(this.storageKey, result2);
        return result2;
    }

    @Override
    public void clearViewCache() {
        this.viewCache13.clear();
    }

    /**
     * Searches under getView(), so it returns null before the view exists or after it is
     * destroyed.
     */
    public View getCachedView(int n) {
        Map<Integer, View> map = this.viewCache13;
        View view = map.get(n);
        if (view == null) {
            View fragmentView = this.getView();
            if (fragmentView != null) {
                view = fragmentView.findViewById(n);
                if (view != null) {
                    map.put(n, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_web_page;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Teardown order: detach from the parent, stop loading, turn off JavaScript, clear history
        // and content, remove children, and destroy last, since a destroyed WebView must not be
        // used again. Each step looks the view up again through the cache, which keeps the WebView
        // until clearViewCache below.
        WebView webView = (WebView)this.getCachedView(IdRes.web_view);
        WebSettings settings = null;
        ViewParent parent = webView != null ? webView.getParent() : null;
        if (parent != null && (webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(""));
            ((ViewGroup)parent).removeView((View)webView);
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            webView.stopLoading();
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            settings = webView.getSettings();
        }
        if (settings != null) {
            settings.setJavaScriptEnabled(false);
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            webView.clearHistory();
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            webView.clearView();
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            webView.removeAllViews();
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            webView.destroy();
        }
        super.onDestroyView();
        // Emptied after teardown so the cache cannot return the destroyed WebView to a later view
        // hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        this.setupWebView();
    }

    public final String getCachedToken() {
        // A null or empty result is fetched again on the next call; a non-empty token is reused
        // for the fragment's lifetime.
        if (TextUtils.isEmpty(this.cachedToken)) {
            this.cachedToken = DeviceTokenProvider.getInstance()
                    .fetchToken(AppSdk.getContext(), AppSdk.getSdkVersion(), AppSdk.getAppKey(), "");
        }
        return this.cachedToken;
    }

    @SuppressLint("JavascriptInterface")
    public final void setupWebView() {
        WebView webView = (WebView)this.getCachedView(IdRes.web_view);
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setJavaScriptEnabled(true);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setGeolocationEnabled(false);
                webSettings.setSupportZoom(false);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.supportMultipleWindows();
                webSettings.setAllowFileAccess(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setAllowContentAccess(true);
                webSettings.setTextZoom(100);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAppCacheEnabled(true);
                // Requires a user gesture to start media on API 18 and later.
                if (Build.VERSION.SDK_INT > 17) {
                    webSettings.setMediaPlaybackRequiresUserGesture(true);
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    // On API 21 and later mixed content is blocked by default; compatibility mode
                    // lets a secure page load some insecure resources.
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
            }
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            // loading_view may be missing; PageEventClient then skips showing and hiding the
            // overlay.
            webView.setWebViewClient(new PageEventClient((OverlayView)this.getCachedView(IdRes.loading_view)));
        }
        if ((webView = (WebView)this.getCachedView(IdRes.web_view)) != null) {
            // Registered before the page is loaded in the account callback, because interfaces
            // added by addJavascriptInterface become visible to page scripts only after the next
            // load.
            webView.addJavascriptInterface(new JsBridge(), StringDecoder.decode(""));
        }
        IMineChannel mineChannel = Channels.mineChannel();
        Context context = AppSdk.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        // Sets the account cookies, if any, and then loads the page
        final class AccountStatusCallback extends Lambda implements Function1 {
            public AccountStatusCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.handleResult((Boolean)object);
                return Unit.INSTANCE;
            }

            /**
             * isSignedIn is not used: cookies are set only when AccountStore has a stored record,
             * and the page loads either way. Both cookies are set on AppConfig's getUserId value
             * before loadUrl, so the first request can carry them. On API 21 and later,
             * third-party cookies are enabled for this WebView; older versions only turn on cookie
             * acceptance globally.
             */
            public final void handleResult(boolean isSignedIn) {
                AccountRecord record = AccountStore.loadAccount(AppSdk.getContext());
                if (record != null) {
                    String regionHeader = StringDecoder.decode("") + record.region;
                    String userHeader = StringDecoder.decode("") + record.appId;
                    CookieSyncManager.createInstance(AppSdk.getContext());
                    CookieManager cookieMgr = CookieManager.getInstance();
                    if (Build.VERSION.SDK_INT >= 21) {
                        WebView hostView = (WebView)WebPageFragment.this.getCachedView(IdRes.web_view);
                        if (hostView != null) {
                            CookieManager.getInstance().setAcceptThirdPartyCookies(hostView, true);
                        }
                    } else {
                        CookieManager.getInstance().setAcceptCookie(true);
                    }
                    String userId = AppConfig.INSTANCE.getUserId();
                    cookieMgr.setCookie(userId, userHeader);
                    cookieMgr.setCookie(userId, regionHeader);
                }
                String page = AppConfig.INSTANCE.getToken();
                // If the view was destroyed before the callback arrives, this is null and nothing
                // loads.
                WebView pageView = (WebView)WebPageFragment.this.getCachedView(IdRes.web_view);
                if (pageView != null) {
                    pageView.loadUrl(page);
                }
            }
        }
        mineChannel.queryAccountStatus(context, new AccountStatusCallback());
    }

    public static final class PageEventClient
    extends WebViewClient {
        /**
         * Shown in onPageStarted and hidden in onPageFinished; may be null.
         */
        public OverlayView listener;

        public PageEventClient(OverlayView overlayView) {
            this.listener = overlayView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            super.onPageFinished(view, url);
            OverlayView overlayView = this.listener;
            if (overlayView != null) {
                overlayView.hide();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            super.onPageStarted(view, url, favicon);
            OverlayView overlayView = this.listener;
            if (overlayView != null) {
                overlayView.show();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            // A URL with no host, or a host that differs from the configured page's host ignoring
            // case, is handed to ACTION_VIEW and consumed by returning true; a failure to start
            // the activity is ignored. A same-host link falls through to super and loads inside
            // the WebView.
            String host = Uri.parse(url).getHost();
            String pageHost = Uri.parse(AppConfig.INSTANCE.getToken()).getHost();
            if (host == null || !host.equalsIgnoreCase(pageHost)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return true;
            }
            boolean bl = super.shouldOverrideUrlLoading(view, url);
            return bl;
        }
    }

    /**
     * Its methods are called by the WebView on a background thread rather than the main thread, so
     * readStored and mergeItems run off the UI thread.
     */
    public final class JsBridge {
        @JavascriptInterface
        public final void backToBanner() {
        }

        @JavascriptInterface
        public final String getAppInfo() {
            JSONObject object = new JSONObject();
            // All puts share one try, so a failure skips the remaining keys but the partial JSON
            // is still returned.
            try {
                object.put(StringDecoder.decode(""), StringDecoder.decode(""));
                object.put(StringDecoder.decode(""), AppSdk.getSdkVersion());
                object.put(StringDecoder.decode(""), WebPageFragment.this.buildSignature());
                object.put(StringDecoder.decode(""), WebPageFragment.this.buildParams());
                object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Throwable t) {
            }
            return object.toString();
        }

        @JavascriptInterface
        public final String getDanmu() {
            return WebPageFragment.this.readStored();
        }

        /**
         * The argument is parsed as a JSON list and merged into storage; the return value is the
         * resulting stored JSON.
         */
        @JavascriptInterface
        public final String saveDanmu(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            return WebPageFragment.this.mergeItems(key);
        }
    }

}
