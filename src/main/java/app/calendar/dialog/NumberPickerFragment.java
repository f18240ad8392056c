package app.calendar.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.log.ui.DrawableIds;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.startup.StringDecoder;
import app.ui.common.fragment.LazyLoadFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import widget.OtherValuePicker;
import widget.ValuePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumberPickerFragment extends LazyLoadFragment {

    public int mode;
    public float otherValue;
    public float pickerValue;

    public Function1<? super Integer, Unit> onSelectedListener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void onOtherValueChanged(NumberPickerFragment numberPickerFragment, float f) {
        numberPickerFragment.otherValue = f;
    }

    public static final void onPickerValueChanged(NumberPickerFragment numberPickerFragment, float f) {
        numberPickerFragment.pickerValue = f;
    }

    public static final void onConfirmClick(NumberPickerFragment numberPickerFragment, View view) {
        Activity activity = numberPickerFragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        numberPickerFragment.saveValues();
        Function1<? super Integer, Unit> function1 = numberPickerFragment.onSelectedListener;
        if (function1 != null) {
            function1.invoke(1);
        }
    }


    public final void setMode(int mode) {
        this.mode = mode;
    }


    @Override
    public void initViews(Bundle bundle) {
    }


    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_number_picker;
    }


    public final void saveValues() {
        KvStore.Companion companion = KvStore.Companion;
        companion.putFloat(StringDecoder.decode(""), this.otherValue);
        companion.putFloat(StringDecoder.decode(""), this.pickerValue);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (this.mode == 0) {
            ((ImageView) findCachedView(IdRes.iv_mode)).setImageResource(DrawableIds.ic_first_mode_normal);
        } else {
            ((ImageView) findCachedView(IdRes.iv_mode)).setImageResource(DrawableIds.ic_second_mode_normal);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ValuePicker valuePicker = (ValuePicker) findCachedView(IdRes.picker_value);
        if (valuePicker != null) {
            valuePicker.setOnValueChangeListener(value -> onPickerValueChanged(this, value));
        }
        OtherValuePicker otherValuePicker = (OtherValuePicker) findCachedView(IdRes.picker_other);
        if (otherValuePicker != null) {
            otherValuePicker.setOnValueChangeListener(value -> onOtherValueChanged(this, value));
        }
        ((TextView) findCachedView(IdRes.tv_save)).setOnClickListener(v -> onConfirmClick(this, v));
    }


    public View findCachedView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final void setOnSelectedListener(Function1<? super Integer, Unit> function1) {
        this.onSelectedListener = function1;
    }
}
