package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A slider over a range of values in fixed steps; it tells its listener each value it takes. */
public class ValueSlider extends SeekBar {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private float min;
    private float step = 1f;
    private OnValueChangeListener listener;

    public ValueSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onValueChange(min + progress * step);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Shows {@code value} on a range from {@code min} to {@code max} in steps of {@code step}. */
    public void setRange(float value, float min, float max, float step) {
        this.min = min;
        this.step = step;
        setMax(Math.round((max - min) / step));
        setProgress(Math.round((value - min) / step));
    }
}
