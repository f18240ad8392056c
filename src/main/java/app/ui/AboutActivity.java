package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.activity2.WebActivity;
import app.base.SecureActivity;
import app.startup.StringDecoder;
import app.log.ui.IdRes;
import app.log.ui.StringIds;
import app.log.ui.LayoutIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.sdk.AppSdk;

/*
* 关于界面
*/
public class AboutActivity extends SecureActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public static final void openUserAgreement(AboutActivity aboutActivity, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity, StringDecoder.decode(""));
        aboutActivity.startActivity(new Intent(aboutActivity, WebActivity.class)
                .putExtra(
                        StringDecoder.decode(""),
                        aboutActivity.getString(StringIds.userAgreement)
                )
                .putExtra(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                ));
    }

    public static final void openPrivacyPolicy(AboutActivity aboutActivity, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity, StringDecoder.decode(""));
        aboutActivity.startActivity(new Intent(aboutActivity, WebActivity.class)
                .putExtra(
                        StringDecoder.decode(""),
                        aboutActivity.getString(StringIds.privacyPolicy)
                )
                .putExtra(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                ));
    }

    public static final void onBackClicked(AboutActivity aboutActivity, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity, StringDecoder.decode(""));
        aboutActivity.finish();
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View view =
                map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAbout);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        ((TextView) findCachedView(IdRes.tvVersion)).setText(AppSdk.getVersionName());

        ((ImageView) findCachedView(IdRes.ivBack))
                .setOnClickListener(v -> {
                    onBackClicked(this, v);
                });

        SpannableString spannableString = new SpannableString(((TextView) findCachedView(IdRes.tvAgreement)).getText().toString());
        spannableString.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(IdRes.tvAgreement)).setText(spannableString);
        ((TextView) findCachedView(IdRes.tvAgreement)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedView(IdRes.tvAgreement))
                .setOnClickListener(v -> {
                    openUserAgreement(this, v);
                });

        SpannableString spannableString2 = new SpannableString(((TextView) findCachedView(IdRes.tvPrivacy)).getText().toString());
        spannableString2.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(IdRes.tvPrivacy)).setText(spannableString2);
        ((TextView) findCachedView(IdRes.tvPrivacy)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedView(IdRes.tvPrivacy))
                .setOnClickListener(view -> {
                    openPrivacyPolicy(this, view);
                });
    }

}
