package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.events.Channels;
import app.resources2.SettingsHolder;

import com.weldeza.stepcount.splash.LayoutIds;
import com.weldeza.stepcount.splash.StringIds;

/** Launcher: asks the privacy consent once, then opens the main screen. */
public final class FirstPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_013E);
        if (SettingsHolder.instance.isAccepted()) {
            openMain();
            return;
        }
        findViewById(StringIds.ID_055D).setVisibility(View.VISIBLE);
        findViewById(StringIds.ID_0560).setOnClickListener(v -> {
            SettingsHolder.instance.setAccepted();
            Channels.splashChannel().notifyState(0);
            openMain();
        });
        findViewById(StringIds.ID_0562).setOnClickListener(v -> finish());
    }

    private void openMain() {
        findViewById(StringIds.ID_055D).setVisibility(View.GONE);
        Channels.splashChannel().notifyState(1);
        startActivity(new Intent(this, Channels.homeChannel().getTaskPageClass()));
        finish();
    }
}
