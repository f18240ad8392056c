package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Picks a value by dragging (the onboarding body-data picker); reports each new value to its listener.
 */
public class ValuePicker extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    /** Receives the value the user picked. */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public OnValueChangeListener onValueChangeListener;

    public ValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public final void setOnValueChangeListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        OnValueChangeListener listener = this.onValueChangeListener;
        if (listener != null) {
            listener.onValueChange((float) progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
