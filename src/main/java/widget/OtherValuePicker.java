package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The onboarding picker's second value (beside {@link ValuePicker}); picked and reported the same way.
 */
public class OtherValuePicker extends ValuePicker {

    public OtherValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
