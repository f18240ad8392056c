package app.activity2;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.SecureActivity;
import app.log.ui.LayoutIds;

import java.util.LinkedHashMap;

/**
 * 日历页
 */
@Route(path = "/zbgbwc/CalendarActivity")
public final class CalendarActivity extends SecureActivity {
    public CalendarActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_calendar);
    }
}
