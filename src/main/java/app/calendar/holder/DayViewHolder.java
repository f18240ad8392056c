package app.calendar.holder;

import android.view.View;
import android.widget.TextView;

import org.joda.time.DateTime;

public class DayViewHolder {
    public final TextView textView;
    public final TextView day;
    public final DateTime indicatorView;
    public DateTime selectedDay;

    public DayViewHolder(TextView day, TextView textView, DateTime indicatorView, DateTime firstDay, DateTime selectedDay) {
        this.day = day;
        this.textView = textView;
        this.indicatorView = indicatorView;
        this.selectedDay = selectedDay;
    }

    public View getIndicatorView() {
        return day;
    }

    public TextView getTextView() {
        return textView;
    }

    public DateTime getSelectedDay() {
        return selectedDay;
    }

    public DateTime getDay() {
        return indicatorView;
    }
}
