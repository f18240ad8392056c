package activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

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
            openMain();
        });
        findViewById(StringIds.ID_0562).setOnClickListener(v -> finish());
    }

    private void openMain() {
        findViewById(StringIds.ID_055D).setVisibility(View.GONE);
    }
}
