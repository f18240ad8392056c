package app.calendar.style;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import app.calendar.picker.DayPickerFragment;
import app.log.ui.DrawableIds;

public class DefaultDayStyle implements DayStyle {
    public final int highlightColor;
    public final int weekendTextColor;
    public int selectedTextColor;
    public int defaultTextColor;
    public float textSize;
    public Context context;

    public DefaultDayStyle(Context context, @ColorInt int highlightColor, @ColorInt int weekendTextColor,
                           @ColorInt int selectedTextColor, @ColorInt int defaultTextColor, float textSize) {
        this.context = context;
        this.highlightColor = highlightColor;
        this.weekendTextColor = weekendTextColor;
        this.selectedTextColor = selectedTextColor;
        this.defaultTextColor = defaultTextColor;
        this.textSize = textSize;
    }

    @Override
    public void applyStyle(View indicatorView, TextView textView, DateTime day, DateTime selectedDay, boolean isOutOfRange) {
        Drawable background = ContextCompat.getDrawable(context, DrawableIds.bg_day_selected);
        background.setColorFilter(this.highlightColor, PorterDuff.Mode.SRC_ATOP);

        DateTime today = DayPickerFragment.today;

        // set day view style

        if (selectedDay != null && day.toLocalDate().equals(selectedDay.toLocalDate())) {
            textView.setBackground(background);
            textView.setTextColor(selectedTextColor);
            indicatorView.setVisibility(View.INVISIBLE);
        } else {
            textView.setBackground(null);
            textView.setTextColor(defaultTextColor);
            textView.setTextColor(day.getDayOfWeek() == DateTimeConstants.SATURDAY
                    || day.getDayOfWeek() == DateTimeConstants.SUNDAY ? weekendTextColor : defaultTextColor);
        }

        // set today

        if (day.toLocalDate().equals(today.toLocalDate())) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.INVISIBLE);
        }

        // set day text size

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize == -1 ? textView.getTextSize() : textSize);

    }

}
