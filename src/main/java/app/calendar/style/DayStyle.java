package app.calendar.style;

import org.joda.time.DateTime;

import android.view.View;
import android.widget.TextView;

public interface DayStyle {
    void applyStyle(View indicatorView, TextView textView, DateTime day, DateTime selectedDay, boolean isOutOfRange);
}
