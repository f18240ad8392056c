package app.calendar.style;

import android.view.View;
import android.widget.TextView;

public interface DayStyle {
    void applyStyle(View indicatorView, TextView textView, hw.hcbb.wh.cwh day, hw.hcbb.wh.cwh selectedDay, boolean isOutOfRange);
}
