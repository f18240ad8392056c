package app.coin.task.ui;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.display.screen.ScreenSize;

import app.model.TaskEntry;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyAdapter extends BaseQuickAdapter<TaskEntry, BaseViewHolder> {

    private ColorStateList defaultStatusColors;

    public MoneyAdapter() {
        super(LayoutIds.LAYOUT_ITEM);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        TextView status = holder.getView(ViewIds.ID_STATUS);
        defaultStatusColors = status.getTextColors();
        bindCoverSize(holder);
        return holder;
    }

    // Cover width is 18.6% of the screen width, height follows a 0.8375 width/height ratio.
    public final void bindCoverSize(BaseViewHolder holder) {
        ImageView cover = holder.getView(ViewIds.ID_IMAGE);
        float width = ScreenSize.METRICS.getWidth(getContext()) * 0.186f;
        ViewGroup.LayoutParams lp = cover.getLayoutParams();
        lp.width = (int) width;
        lp.height = (int) (width / 0.8375);
        cover.setLayoutParams(lp);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, TaskEntry moneyInfo) {
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(moneyInfo, StringDecoder.decode(""));
        ImageView cover = viewHolder.getView(ViewIds.ID_IMAGE);
        TextView tvTime = viewHolder.getView(ViewIds.ID_TEXT);
        TextView tvReceived = viewHolder.getView(ViewIds.ID_STATUS);
        tvTime.setText(moneyInfo.getStartHour());
        boolean isDouble = moneyInfo.getDoubleFlag();
        if (moneyInfo.getWaitSeconds() != 0) {
            cover.setImageResource(moneyInfo.getWaitSeconds() > 0 ? DrawableIds.IC_UP : DrawableIds.IC_DOWN);
            tvReceived.setTextColor(ContextCompat.getColor(getContext(), ColorIds.COLOR_TEXT_HIGHLIGHT));
        } else {
            cover.setImageResource(isDouble ? DrawableIds.IC_BADGE_ON : DrawableIds.IC_BADGE_OFF);
            tvReceived.setTextColor(defaultStatusColors);
        }
    }
}
