/*
 * A final SubsamplingScaleImageView subclass that the pager recycles when its page is destroyed.
 */
package app.ui.widget;

import android.content.Context;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class LargeImageView extends SubsamplingScaleImageView {

    protected LargeImageView() {
        super((Context) null);
    }
}
