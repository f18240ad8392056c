package app.calendar.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.calendar.holder.DayViewHolder;
import app.log.ui.IdRes;
import app.log.ui.LayoutRes2;
import app.startup.StringDecoder;

import hw.bhluc.wh.hu;

import java.util.ArrayList;

public class DayPickerFragment extends Fragment {

    public static String argsKey = StringDecoder.decode("");

    public static hw.hcbb.wh.cwh selectedDay = new hw.hcbb.wh.cwh();
    public static hw.hcbb.wh.cwh today = new hw.hcbb.wh.cwh();

    public GridView gridView;
    public DayAdapter adapter;

    public static DayAdapter getAdapter(DayPickerFragment dayPickerFragment) {
        return dayPickerFragment.adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutRes2.fragment_day_picker, container, false);
        gridView = inflate.findViewById(IdRes.grid_days);
        setupGrid();
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void setupGrid() {


        hw.hcbb.wh.cwh center = (hw.hcbb.wh.cwh) getArguments().getSerializable(argsKey);
        if (center != null) {
            center = center.hu(4);
        }

        ArrayList<hw.hcbb.wh.cwh> days = new ArrayList<>();
        int i = -17;
        while (i <= 3) {
            days.add(center != null ? center.cwh(i) : null);
            i = i + 1;
        }


        hw.hcbb.wh.cwh firstDay = days.get(0);
        hw.hcbb.wh.cwh lastDay = days.get(days.size() - 1);

        adapter = new DayAdapter(getActivity(), days);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDay = getAdapter(DayPickerFragment.this).getItem(position);
            }
        });

    }

    public class DayAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<hw.hcbb.wh.cwh> days;
        public hw.hcbb.wh.cwh firstDay;

        public DayAdapter(Context context, ArrayList<hw.hcbb.wh.cwh> days) {
            this.context = context;
            this.days = days;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public hw.hcbb.wh.cwh getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_day, null);
                firstDay = getItem(0);
            }
            hw.hcbb.wh.cwh day = getItem(position).cuwcluwl(0);
            TextView indicatorView = convertView.findViewById(IdRes.tv_indicator);
            TextView textView = convertView.findViewById(IdRes.tv_day);
            textView.setText(String.valueOf(day.hu()));

            hu.cuwcluwl().wh(new DayViewHolder(indicatorView, textView, day, firstDay, selectedDay));
            return convertView;
        }

    }

}
