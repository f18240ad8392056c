package app.ui.rank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.startup.StringDecoder;
import app.log.ui.DrawableIds;
import app.storage.dao.LogEntry;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
    public Context context;
    public List<LogEntry> items;

    public static final class InfoViewHolder extends RecyclerView.ViewHolder {

        public ImageView badgeIcon;
        public TextView detailView;
        public View itemView;
        public TextView subtitleView;
        public TextView titleView;
        public TextView valueView;
        public TextView extraView;

        public InfoViewHolder(View item) {
            super(item);
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            this.itemView = item;
            this.titleView = (TextView) item.findViewById(IdRes.infoTitle);
            this.subtitleView = (TextView) this.itemView.findViewById(IdRes.infoSubtitle);
            this.detailView = (TextView) this.itemView.findViewById(IdRes.infoDetail);
            this.extraView = (TextView) this.itemView.findViewById(IdRes.infoExtra);
            this.valueView = (TextView) this.itemView.findViewById(IdRes.infoValue);
            this.badgeIcon = (ImageView) this.itemView.findViewById(IdRes.infoBadge);
        }

        public final TextView getExtraView() {
            return this.extraView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final TextView getDetailView() {
            return this.detailView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getValueView() {
            return this.valueView;
        }

        public final ImageView getBadgeIcon() {
            return this.badgeIcon;
        }
    }

    public InfoAdapter(Context ctx, List<LogEntry> itemList) {
        super();
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(itemList, StringDecoder.decode(""));
        this.context = ctx;
        this.items = itemList;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.infoItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return new InfoViewHolder(inflate);
    }

    public final CharSequence trimPrefix5(String input) {
        Integer valueOf = input == null ? null : Integer.valueOf(input.length());
        Intrinsics.checkNotNull(valueOf);
        if (valueOf.intValue() > 4) {
            String substring = input.substring(5, input.length());
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
            return substring;
        }
        return input;
    }

    public final void showImage(ImageView img, int resource) {
        if (img != null) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(resource);
        }
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        LogEntry logEntry = this.items.get(position);
        setTextIfVisible(logEntry.getChecked1(), holder.getSubtitleView(), logEntry.getTarget1());
        setTextIfVisible(logEntry.getChecked2(), holder.getDetailView(), logEntry.getTarget2());
        setTextIfVisible(logEntry.getChecked3(), holder.getExtraView(), logEntry.getTarget3());
        setTextIfVisible(logEntry.getChecked4(), holder.getValueView(), logEntry.getTarget4());
        TextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(trimPrefix5(logEntry.getDate()));
        }
        int mood = logEntry.getMood();
        if (mood == 0) {
            showImage(holder.getBadgeIcon(), DrawableIds.moodIcon0);
        } else if (mood == 1) {
            showImage(holder.getBadgeIcon(), DrawableIds.moodIcon1);
        } else if (mood == 2) {
            showImage(holder.getBadgeIcon(), DrawableIds.moodIcon2);
        } else {
            ImageView badgeIcon = holder.getBadgeIcon();
            if (badgeIcon != null) {
                badgeIcon.setVisibility(View.GONE);
            }
        }
    }

    public final void setItems(List<LogEntry> localList) {
        Intrinsics.checkNotNullParameter(localList, StringDecoder.decode(""));
        this.items = localList;
    }

    public final void setTextIfVisible(boolean isVisible, TextView view, String text) {
        if (view != null) {
            if (isVisible) {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
