package app.withdraw.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.resources2.DrawableIds;
import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.withdraw.model.WithdrawItem;
import app.startup.StringDecoder;
import app.model.WithdrawState;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class WithdrawProgressAdapter extends BaseQuickAdapter<WithdrawItem, BaseViewHolder> {

    @Nullable
    public final Function1<Boolean, Unit> onSelectionChanged;

    @Nullable
    public View firstChildView;

    public WithdrawProgressAdapter() {
        this(null, 1, null);
    }

    public WithdrawProgressAdapter(@Nullable Function1<? super Boolean, Unit> function1) {
        super(ResourceIds.listId);
        this.onSelectionChanged = (Function1<Boolean, Unit>) function1;
        addChildClickViewIds(new int[]{MoreResourceIds.sliderId});
    }

    public WithdrawProgressAdapter(Function1 function1, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : function1);
    }

    @Nullable
    public View getFirstChildView() {
        return this.firstChildView;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawItem item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        double progressValue = item.getLevel() / 100.0;
        String progressString = String.valueOf(progressValue);
        boolean isMaxProgress = progressValue >= 100.0;
        String labelText = isMaxProgress ? String.valueOf((int) progressValue) : progressString;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String formattedString = String.format(
                helper.itemView.getContext().getString(StringResourceIds.labelId),
                Arrays.copyOf(new Object[]{labelText}, 1)
        );
        Intrinsics.checkNotNullExpressionValue(formattedString, StringDecoder.decode(""));
        boolean isUnlocked = item.isUnlocked();
        if (isUnlocked) {
            Function1<Boolean, Unit> function1 = this.onSelectionChanged;
            if (function1 != null) {
                function1.invoke(true);
            }
        }

        TextView maybe = helper.getViewOrNull(MoreResourceIds.pagerId);

        if (maybe != null) {
            TextView textView2 = maybe;
            textView2.setVisibility(isUnlocked ? 0 : 8);
            textView2.setText(formattedString);
        }
        TextView maybe2 = helper.getViewOrNull(MoreResourceIds.sectionId);
        if (maybe2 != null) {
            TextView textView3 = maybe2;
            textView3.setVisibility(!isUnlocked ? 0 : 8);
            textView3.setText(formattedString);
        }
        ImageView maybe3 = (ImageView) helper.getViewOrNull(MoreResourceIds.switchId);
        if (maybe3 != null) {
            maybe3.setImageResource(isUnlocked ? DrawableIds.arrowIcon : DrawableIds.closeIcon);
        }
        double amount = item.getLevel() / 100.0;
        double maxAmount = WithdrawState.instance.getMaxAmount();
        double y2 = amount * maxAmount;
        int roundedAmount = (int) y2;
        TextView maybe4 = helper.getViewOrNull(MoreResourceIds.searchId);
        if (maybe4 != null) {
            maybe4.setText(String.valueOf(roundedAmount));
        }
        TextView maybe5 = helper.getViewOrNull(MoreResourceIds.sliderId);
        if (maybe5 != null) {
            TextView textView4 = maybe5;
            textView4.setText(helper.itemView.getContext().getString(isUnlocked ? StringResourceIds.listId : StringResourceIds.iconId));
            textView4.setEnabled(!isUnlocked);
            if (helper.getAdapterPosition() == 0) {
                this.firstChildView = textView4;
            }
        }
    }
}
