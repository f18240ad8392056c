package app.activity2;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.SecureActivity;
import app.log.ui.LayoutIds;

import java.util.LinkedHashMap;

/**
 * 运动信息页
 */
@Route(path = "/zbgbwc/SportsActivity")
public final class SportsActivity extends SecureActivity {
    public SportsActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_sports);
    }
}
