package app.activity2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;

/** The tool screens' title bar: a back word on the left and, once it has a listener, a help word on the right. */
public class TitleBarView extends FrameLayout {
    private final TextView left;
    private final TextView right;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = word(R.string.title_bar_back, Gravity.START | Gravity.CENTER_VERTICAL);
        right = word(R.string.title_bar_help, Gravity.END | Gravity.CENTER_VERTICAL);
        right.setVisibility(View.GONE);
    }

    private TextView word(int text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16f);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setLeftIconOnClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
        right.setVisibility(View.VISIBLE);
    }
}
