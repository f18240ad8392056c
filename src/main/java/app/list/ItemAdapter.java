package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public List<ListItem> items;

    @Override
    public int getItemCount() {
        List<ListItem> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        List<ListItem> list = items;
        ListItem item;
        if (list != null) {
            item = list.get(position);
        } else {
            item = null;
        }
        if (item != null) {
            holder.bind(item);
        }
    }

    public final void setItems(List<ListItem> items) {
        this.items = items;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView countView;
        public ImageView imageView;

        public ItemViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(IdRes.title);
            subtitleView = (TextView) view.findViewById(IdRes.subtitle);
            countView = (TextView) view.findViewById(IdRes.count);
            imageView = (ImageView) view.findViewById(IdRes.image);
        }

        public final void bind(ListItem item) {
            titleView.setText("" + item.getDetail().getLabel() + "");
            subtitleView.setText(item.getDetail().getKey() + " " + item.getDetail().getValue());
            countView.setText(String.valueOf(item.getDetail().getHint()));
            ImageView imageView = this.imageView;
            Glide.with(imageView.getContext()).load(item.getName())
                    .apply(new RequestOptions()
                    .transform(new Transformation[]{new RoundedCorners(4)})).into(imageView);
        }
    }
}
