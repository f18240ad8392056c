/*
 * Shows the static info layout under a visible title bar whose left icon closes the screen; no
 * data is loaded and no setup runs.
 */
package app.activity2;

import android.view.View;

import app.R;

import app.common.BaseActivity;

public final class InfoActivity extends BaseActivity {
    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initViews() {
        TitleBarView titleBar = findViewById(R.id.info_title_bar);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onSetup() {

    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; nothing of its own is released here.
        super.onDestroy();
    }
}
