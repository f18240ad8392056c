package app.ads.nativetemplate;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.msdk.api.format.TTNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AdTemplateView extends TTNativeAdView {

    public Function0<Unit> closeCallback;

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public final Function0<Unit> getOnAdCloseCallback() {
        return closeCallback;
    }

    public final void setOnAdCloseCallback(Function0<Unit> value) {
        closeCallback = value;
    }

    public AdTemplateView(Context context,
                          AttributeSet attrs,
                          int defStyle
    ) {
        super(context, attrs, defStyle);
    }
}
