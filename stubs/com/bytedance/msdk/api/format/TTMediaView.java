// Stand-in for the GroMore SDK: the area of a native ad that plays its video.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
