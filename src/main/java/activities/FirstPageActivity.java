package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.events.Channels;
import app.resources2.SettingsHolder;
import app.startup.StringDecoder;

import com.weldeza.stepcount.splash.ActivityTracker;
import com.weldeza.stepcount.splash.LayoutIds;
import com.weldeza.stepcount.splash.StringIds;

/** Launcher: asks the privacy consent once, then opens the main screen. */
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
            if (getIntent().getBooleanExtra(EXTRA_HOT_START, false)) {
                finish();
                return;
            }
            openMain();
            return;
        }
        findViewById(StringIds.ID_055D).setVisibility(View.VISIBLE);
        findViewById(StringIds.ID_0560).setOnClickListener(v -> {
            SettingsHolder.instance.setAccepted();
            consentGiven = true;
            Channels.splashChannel().notifyState(0);
            openMain();
        });
        findViewById(StringIds.ID_0562).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        usageTracker.reportUsage(consentGiven, getIntent().getBooleanExtra(EXTRA_HOT_START, false));
        usageTracker.unregister();
    }

    private void openMain() {
        findViewById(StringIds.ID_055D).setVisibility(View.GONE);
        Channels.splashChannel().notifyState(1);
        startActivity(new Intent(this, Channels.homeChannel().getTaskPageClass()));
        finish();
    }
}
