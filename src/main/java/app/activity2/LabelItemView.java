package app.activity2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.common.DrawableIds;
import app.ui.common.LayoutIds;
import app.ui.common.ViewIds;
import app.ui.core.common.decoration.label.PrizeSlot;
import app.core.util.DensityUtils;
import app.startup.StringDecoder;
import app.core.common.model.PrizeItem;

/**
 * label item view
 */
public final class LabelItemView extends FrameLayout implements PrizeSlot {
    public View background;
    public TextView label;

    public LabelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void setFocus(boolean focus) {
        if (background == null) {
            return;
        }
        background.setBackground(getContext().getDrawable(
                focus ? DrawableIds.label_focused : DrawableIds.label_normal));
    }

    @Override
    public void setUi(PrizeItem downloadItem) {
        String text = downloadItem.getLabel();
        SpannableString spannable = new SpannableString(text);
        // Enlarge and embolden the text up to the separator
        spannable.setSpan(new AbsoluteSizeSpan((int) DensityUtils.dpToPx(getContext(), 24)), 0,
                text.indexOf(StringDecoder.decode("")), 0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0,
                text.indexOf(StringDecoder.decode("")), 0);
        if (label != null) {
            label.setText(spannable);
        }
    }

    public final void initView(Context context) {
        FrameLayout.inflate(context, LayoutIds.label_item, this);
        background = findViewById(ViewIds.label_background);
        label = findViewById(ViewIds.label_text);
    }
}
