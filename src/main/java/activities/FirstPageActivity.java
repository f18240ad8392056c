package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ads.reward.base.SplashAdController;
import app.activity2.GenderActivity;
import app.analytics.events.Channels;
import app.main.core.ad.AdCallback;
import app.resources2.SettingsHolder;
import app.startup.StringDecoder;

import com.weldeza.stepcount.splash.ActivityTracker;
import com.weldeza.stepcount.splash.LayoutIds;
import com.weldeza.stepcount.splash.StringIds;

/**
 * Launcher: asks the privacy consent once, then shows the splash ad and opens the main screen (declined: the WP
 * mode's onboarding).
 */
public final class FirstPageActivity extends AppCompatActivity {
    /** Opened again over the home after a long pause (HomeActivity): the home is already there. */
    public static final String EXTRA_HOT_START = StringDecoder.decode("");

    /** How long the splash is shown: reported when it goes. */
    private ActivityTracker usageTracker;
    private boolean consentGiven;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_013E);
        usageTracker = new ActivityTracker(this);
        usageTracker.markResumed();
        if (SettingsHolder.instance.isAccepted()) {
            showSplashAd();
            return;
        }
        findViewById(StringIds.ID_055D).setVisibility(View.VISIBLE);
        findViewById(StringIds.ID_0560).setOnClickListener(v -> {
            SettingsHolder.instance.setAccepted();
            consentGiven = true;
            Channels.splashChannel().notifyState(0);
            showSplashAd();
        });
        // Declined: the plain pedometer (WP mode) without the reward side, through its onboarding.
        findViewById(StringIds.ID_0562).setOnClickListener(v -> {
            startActivity(new Intent(this, GenderActivity.class));
            finish();
        });
    }

    /** The splash ad (its unit hidden) in the splash's root; the main screen follows when it ends or fails. */
    private void showSplashAd() {
        findViewById(StringIds.ID_055D).setVisibility(View.GONE);
        SplashAdController splash = new SplashAdController();
        splash.setActivity(this).setContainer((ViewGroup) findViewById(StringIds.ID_055B))
                .setSceneId(StringDecoder.decode("")).setPlacementId(StringDecoder.decode(""))
                .setTrackerListener(new AdCallback() {
                    @Override
                    public void onAdFinished(String ecpm, String network) {
                        openMain();
                    }

                    @Override
                    public void onAdLoadFailed() {
                        openMain();
                    }

                    @Override
                    public void onAdShowFailed() {
                        openMain();
                    }
                });
        splash.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        usageTracker.reportUsage(consentGiven, getIntent().getBooleanExtra(EXTRA_HOT_START, false));
        usageTracker.unregister();
    }

    private void openMain() {
        if (isFinishing()) return;
        if (getIntent().getBooleanExtra(EXTRA_HOT_START, false)) {
            finish();
            return;
        }
        Channels.splashChannel().notifyState(1);
        startActivity(new Intent(this, Channels.homeChannel().getTaskPageClass()));
        finish();
    }
}
