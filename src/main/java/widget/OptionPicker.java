package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of options; reports the option turned to (and its position) to its listener.
 */
public class OptionPicker extends NumberPicker implements NumberPicker.OnValueChangeListener {

    /** Receives the option the wheel stopped on. */
    public interface OnItemSelectedListener {
        void onItemSelected(OptionPicker picker, Object item, int position);
    }

    public List<?> dataItems = new ArrayList<>();
    public OnItemSelectedListener onItemSelectedListener;

    public OptionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener(this);
    }

    public final void setDataItems(List<?> items) {
        this.dataItems = items;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            setDisplayedValues(labels);
        }
        setValue(0);
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        OnItemSelectedListener listener = this.onItemSelectedListener;
        if (listener != null && newVal >= 0 && newVal < dataItems.size()) {
            listener.onItemSelected(this, dataItems.get(newVal), newVal);
        }
    }
}
