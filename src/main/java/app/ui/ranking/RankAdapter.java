/*
 * Binds each RankItem to an item_rank row by turning its title and subtitle string-resource ids
 * into text through the application context.
 */
package app.ui.ranking;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.sdk.AppSdk;

import app.startup.StringDecoder;

import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class RankAdapter extends BaseQuickAdapter<RankItem, BaseViewHolder> {

    public RankAdapter() {
        super(LayoutIds.item_rank, null);
    }

    @Override
    public void convert(BaseViewHolder holder, RankItem item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        // getViewOrNull lets a row without a title or subtitle view be skipped instead of
        // throwing; getString still throws if an id is not a string resource.
        TextView title = (TextView) holder.getViewOrNull(IdRes.tv_title);
        if (title != null) {
            title.setText(AppSdk.getContext().getString(item.getTitleRes()));
        }
        TextView subtitle = (TextView) holder.getViewOrNull(IdRes.tv_subtitle);
        if (subtitle != null) {
            subtitle.setText(AppSdk.getContext().getString(item.getSubtitleRes()));
        }
    }
}
