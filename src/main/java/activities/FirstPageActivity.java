package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.activity2.GenderActivity;
import app.analytics.events.Channels;
import app.resources2.SettingsHolder;
import app.startup.StringDecoder;

import com.weldeza.stepcount.splash.LayoutIds;
import com.weldeza.stepcount.splash.StringIds;

/** Launcher: asks the privacy consent once, then opens the main screen (declined: the WP mode's onboarding). */
public final class FirstPageActivity extends AppCompatActivity {
    /** Opened again over the home after a long pause (HomeActivity): the home is already there. */
    public static final String EXTRA_HOT_START = StringDecoder.decode("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_013E);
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
            Channels.splashChannel().notifyState(0);
            openMain();
        });
        // Declined: the plain pedometer (WP mode) without the reward side, through its onboarding.
        findViewById(StringIds.ID_0562).setOnClickListener(v -> {
            startActivity(new Intent(this, GenderActivity.class));
            finish();
        });
    }

    private void openMain() {
        findViewById(StringIds.ID_055D).setVisibility(View.GONE);
        Channels.splashChannel().notifyState(1);
        startActivity(new Intent(this, Channels.homeChannel().getTaskPageClass()));
        finish();
    }
}
