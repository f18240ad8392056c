package app.common;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the tool-box screens: shows the screen's layout, then sets up its views, its data and the rest. */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity mActivity;

    public abstract boolean isTitleBarVisible();

    public abstract void initData();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void onSetup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        initViews();
        initData();
        onSetup();
    }
}
