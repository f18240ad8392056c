package app.coin.task.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AppUtils;
import app.ui.common.decoration.GridSpacingItemDecoration;

public final class TaskSpacingDecoration extends GridSpacingItemDecoration {
    private static final int BOTTOM_SPACING_DP = 16;

    public TaskSpacingDecoration(int h, int v) {
        super(h, v, 0, false, 12, null);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int itemCount = state.getItemCount() - 1;
        if (isIncludeEdge() && position == itemCount) {
            outRect.bottom = AppUtils.dpToPx(BOTTOM_SPACING_DP);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
