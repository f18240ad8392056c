package drabenex.ccwwbh.drabenex.drabenex.withdraw;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailItem;

import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.startup.StringDecoder;
import drabenex.ccwwbh.drabenex.uuhhuuhbw.date.DateUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class WithdrawDetailAdapter
        extends BaseQuickAdapter<WithdrawDetailItem, BaseViewHolder> {

    public WithdrawDetailAdapter() {
        super(ResourceIds.toolbarId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull WithdrawDetailItem item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        TextView maybe = (TextView) helper.getViewOrNull(MoreResourceIds.captionId);
        if (maybe != null) {
            maybe.setText(
                    DateUtils.formatMillis(
                            item.getCreateTimestamp(), StringDecoder.decode("")
                    )
            );
        }
        TextView maybe2 = (TextView) helper.getViewOrNull(MoreResourceIds.noticeId);
        if (maybe2 != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String str = String.format(
                    helper.itemView.getContext().getString(StringResourceIds.noticeId),
                    Arrays.copyOf(new Object[]{String.valueOf((double) item.getAmount() / 100.0)}, 1)
            );
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
            maybe2.setText(str);
        }
    }
}
