package app.ui.rank.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.StringDecoder;
import app.log.ui.DrawableIds;
import app.storage.dao.WishEntry;
import app.log.ui.ColorIds;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.settings.launcher.TimeFormatter;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.BaseViewHolder> {

    public Context context;
    public List<WishEntry> items;
    public OnItemClickListener listener;
    public boolean showHeader;

    public RankingAdapter(Context ctx, List<WishEntry> itemList, boolean withHeader) {
        super();
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(itemList, StringDecoder.decode(""));
        this.context = ctx;
        this.items = itemList;
        this.showHeader = withHeader;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, StringDecoder.decode(""));
        }
    }

    public static final class HeaderViewHolder extends BaseViewHolder {
        public ConstraintLayout root;

        public HeaderViewHolder(View root1) {
            super(root1);
            Intrinsics.checkNotNullParameter(root1, StringDecoder.decode(""));
            View findViewById = root1.findViewById(IdRes.headerRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
            this.root = (ConstraintLayout) findViewById;
        }

        public final ConstraintLayout getRoot() {
            return this.root;
        }
    }

    public static final class ItemViewHolder extends BaseViewHolder {
        public ConstraintLayout root;
        public TextView title;
        public ImageView icon;
        public TextView subtitle;

        public ItemViewHolder(View root1) {
            super(root1);
            Intrinsics.checkNotNullParameter(root1, StringDecoder.decode(""));
            View findViewById = root1.findViewById(IdRes.itemRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
            this.root = (ConstraintLayout) findViewById;
            View findViewById2 = root1.findViewById(IdRes.itemTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
            this.title = (TextView) findViewById2;
            View findViewById3 = root1.findViewById(IdRes.itemIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode(""));
            this.icon = (ImageView) findViewById3;
            View findViewById4 = root1.findViewById(IdRes.itemSubtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById4, StringDecoder.decode(""));
            this.subtitle = (TextView) findViewById4;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final ConstraintLayout getRoot() {
            return this.root;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(WishEntry entry);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.showHeader ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (this.showHeader && position == 0) ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        if (viewType == 1) {
            View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.rankingHeader, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
            return new HeaderViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(this.context).inflate(LayoutIds.rankingItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, StringDecoder.decode(""));
        return new ItemViewHolder(inflate2);
    }

    public final CharSequence trimPrefix4(String input) {
        Integer valueOf = input == null ? null : Integer.valueOf(input.length());
        Intrinsics.checkNotNull(valueOf);
        if (valueOf.intValue() > 4) {
            String substring = input.substring(4, input.length());
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
            return substring;
        }
        return input;
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View.OnClickListener onClickListener;
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + holder.getItemViewType());
        switch (holder.getItemViewType()) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final Ref.ObjectRef i = new Ref.ObjectRef<>();
                i.element = this.showHeader ? this.items.get(position - 1) : this.items.get(position);
                ConstraintLayout root = itemViewHolder.getRoot();
                if (this.showHeader) {
                    if (position % 2 == 0) {
                        itemViewHolder.getIcon().setBackgroundResource(DrawableIds.iconBackgroundStriped);
                        itemViewHolder.getTitle().setBackgroundResource(DrawableIds.titleBackgroundStriped);
                        itemViewHolder.getTitle().setTextColor(ContextCompat.getColor(this.context, ColorIds.stripedText));
                    } else {
                        itemViewHolder.getIcon().setBackgroundResource(DrawableIds.iconBackground);
                        itemViewHolder.getTitle().setBackgroundResource(DrawableIds.titleBackground);
                        itemViewHolder.getTitle().setTextColor(ContextCompat.getColor(this.context, ColorIds.defaultText));
                    }
                } else if (position % 2 == 1) {
                    itemViewHolder.getIcon().setBackgroundResource(DrawableIds.iconBackgroundStriped);
                    itemViewHolder.getTitle().setBackgroundResource(DrawableIds.titleBackgroundStriped);
                    itemViewHolder.getTitle().setTextColor(ContextCompat.getColor(this.context, ColorIds.stripedText));
                } else {
                    itemViewHolder.getIcon().setBackgroundResource(DrawableIds.iconBackground);
                    itemViewHolder.getTitle().setBackgroundResource(DrawableIds.titleBackground);
                    itemViewHolder.getTitle().setTextColor(ContextCompat.getColor(this.context, ColorIds.defaultText));
                }
                itemViewHolder.getTitle().setText(trimPrefix4(((WishEntry) i.element).getDate()));
                itemViewHolder.getSubtitle().setText(((WishEntry) i.element).getWish());
                // Only rows whose date matches the current time react to clicks
                if (StringsKt.startsWith(((WishEntry) i.element).getDate(), TimeFormatter.INSTANCE.currentTime(), false)) {
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            RankingAdapter.onItemClicked(RankingAdapter.this, i, view);
                        }
                    });
                    return;
                } else {
                    root.setOnClickListener(null);
                    return;
                }
            case 1:
                final ConstraintLayout root2 = ((HeaderViewHolder) holder).getRoot();
                onClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RankingAdapter.onHeaderClicked(RankingAdapter.this, view);
                    }
                };
                root2.setOnClickListener(onClickListener);
                return;
            default:
                return;
        }
    }

    public static final void onHeaderClicked(RankingAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        OnItemClickListener onItemClickListener2 = adapter.listener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(null);
        }
    }

    public final void setListener(OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.listener = listener;
    }

    public static final void onItemClicked(RankingAdapter adapter, Ref.ObjectRef entryRef, View view) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(entryRef, StringDecoder.decode(""));
        OnItemClickListener onItemClickListener2 = adapter.listener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick((WishEntry) entryRef.element);
        }
    }

    public final void setItems(List<WishEntry> localList) {
        Intrinsics.checkNotNullParameter(localList, StringDecoder.decode(""));
        this.items = localList;
    }

    public final void setShowHeader(boolean withHeader) {
        this.showHeader = withHeader;
    }
}
