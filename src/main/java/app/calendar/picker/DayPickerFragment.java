package app.calendar.picker;

import org.joda.time.DateTime;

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
import app.log.ui.LayoutIds;
import app.startup.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class DayPickerFragment extends Fragment {

    public static String argsKey = StringDecoder.decode("");

    public static DateTime selectedDay = new DateTime();
    public static DateTime today = new DateTime();

    public GridView gridView;
    public DayAdapter adapter;

    public static DayAdapter getAdapter(DayPickerFragment dayPickerFragment) {
        return dayPickerFragment.adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutIds.fragment_day_picker, container, false);
        gridView = inflate.findViewById(IdRes.grid_days);
        setupGrid();
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void setupGrid() {


        DateTime center = (DateTime) getArguments().getSerializable(argsKey);
        if (center != null) {
            center = center.withDayOfWeek(4);
        }

        ArrayList<DateTime> days = new ArrayList<>();
        int i = -17;
        while (i <= 3) {
            days.add(center != null ? center.plusDays(i) : null);
            i = i + 1;
        }


        DateTime firstDay = days.get(0);
        DateTime lastDay = days.get(days.size() - 1);

        adapter = new DayAdapter(getActivity(), days);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDay = getAdapter(DayPickerFragment.this).getItem(position);
                getAdapter(DayPickerFragment.this).notifyDataSetChanged();
            }
        });

    }

    public class DayAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<DateTime> days;
        public DateTime firstDay;

        public DayAdapter(Context context, ArrayList<DateTime> days) {
            this.context = context;
            this.days = days;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public DateTime getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(LayoutIds.item_day, null);
                firstDay = getItem(0);
            }
            DateTime day = getItem(position).withMillisOfDay(0);
            TextView indicatorView = convertView.findViewById(IdRes.tv_indicator);
            TextView textView = convertView.findViewById(IdRes.tv_day);
            textView.setText(String.valueOf(day.getDayOfMonth()));

            EventBus.getDefault().post(new DayViewHolder(indicatorView, textView, day, firstDay, selectedDay));
            return convertView;
        }

    }

}
