package app.bmi.gauge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.stepcount.core.settings.event.SettingsChangedEvent;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.ui.common.fragment.LazyLoadFragment;
import app.startup.StringDecoder;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

import widget.ValueSlider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Timer settings fragment with sliders for the interval, the threshold and the delay.
 */
public final class TimerSettingsFragment extends LazyLoadFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Current value of the interval slider.
     */
    public int interval;

    /**
     * Current value of the delay slider.
     */
    public int delay;

    /**
     * Current value of the threshold slider.
     */
    public int threshold;

    public TimerSettingsFragment() {
        new SettingsHandler();
    }

    /**
     * Stores the new threshold slider value and shows it.
     */
    public static final void setThreshold(TimerSettingsFragment fragment, float value) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.threshold = (int) value;
        TextView thresholdText = (TextView) fragment.findCachedView(IdRes.thresholdText);
        if (thresholdText != null) {
            thresholdText.setText(String.valueOf((int) value));
        }
    }

    /**
     * Stores the new delay slider value and shows it.
     */
    public static final void setDelay(TimerSettingsFragment fragment, float value) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.delay = (int) value;
        TextView delayText = (TextView) fragment.findCachedView(IdRes.delayText);
        if (delayText != null) {
            delayText.setText(String.valueOf((int) value));
        }
    }

    /**
     * Stores the new interval slider value and shows it.
     */
    public static final void setInterval(TimerSettingsFragment fragment, float value) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.interval = (int) value;
        TextView intervalText = (TextView) fragment.findCachedView(IdRes.intervalText);
        if (intervalText != null) {
            intervalText.setText(String.valueOf((int) value));
        }
    }

    /**
     * Finishes the host activity when the close button is clicked.
     * @param view the clicked view
     */
    public static final void onCloseClicked(TimerSettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Nothing to set up here; the views are set up in {@link #onViewCreated(View, Bundle)}.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /**
     * Return the layout resource ID of this fragment.
     * @return The layout resource ID
     */
    @Override
    public int getLayoutRes() {
        return LayoutIds.fragmentTimerSettings;
    }

    /**
     * Posts the chosen settings when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .post(new SettingsChangedEvent(interval, threshold, delay));
    }

    /**
     * Clears the view cache once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Saves the values shown next to the sliders.
     */
    @Override
    public void onPause() {
        super.onPause();
        KvStore.Companion
                .putInt(StringDecoder.decode(""),
                        Integer.parseInt(( (TextView)this.findCachedView(IdRes.thresholdText)).getText().toString()));
        KvStore.Companion
                .putInt(StringDecoder.decode(""),
                        Integer.parseInt(((TextView)this.findCachedView(IdRes.intervalText)).getText().toString()));
        KvStore.Companion
                .putInt(StringDecoder.decode(""),
                        Integer.parseInt(((TextView)this.findCachedView(IdRes.delayText)).getText().toString()));
    }

    /**
     * Sets up the sliders with the saved values and the close button.
     * @param view the view
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        ValueSlider slider;
        slider = (ValueSlider) findCachedView(IdRes.intervalSlider);
        if (slider != null) {
            slider.setOnValueChangeListener(value -> setInterval(TimerSettingsFragment.this, value));
            this.interval = KvStore.Companion.getInt(StringDecoder.decode(""), 5000);
            slider.setRange(this.interval, 3000f, 30000f, 100f);
            TextView intervalText = (TextView)this.findCachedView(IdRes.intervalText);
            if (intervalText != null) {
                intervalText.setText(String.valueOf(this.interval));
            }
        }
        slider = (ValueSlider)this.findCachedView(IdRes.thresholdSlider);
        if (slider != null) {
            slider.setOnValueChangeListener(value -> setThreshold(TimerSettingsFragment.this, value));
            this.threshold = KvStore.Companion.getInt(StringDecoder.decode(""), 50);
            slider.setRange(this.threshold, 30.0F, 100.0F, 1.0F);
            TextView thresholdText = (TextView) this.findCachedView(IdRes.thresholdText);
            if (thresholdText != null) {
                thresholdText.setText(String.valueOf(this.threshold));
            }
        }
        slider = (ValueSlider) findCachedView(IdRes.delaySlider);
        if (slider != null) {
            slider.setOnValueChangeListener(value -> setDelay(TimerSettingsFragment.this, value));
            this.delay = KvStore.Companion.getInt(StringDecoder.decode(""), 3000);
            slider.setRange(this.delay, 2000.0F, 10000.0F, 100.0F);
            TextView delayText = (TextView) this.findCachedView(IdRes.delayText);
            if (delayText != null) {
                delayText.setText(String.valueOf(this.delay));
            }
        }
        ((ImageView) this.findCachedView(IdRes.closeButton))
                .setOnClickListener(v -> onCloseClicked(TimerSettingsFragment.this, (View) v));
    }

    /**
     * Finds a view of this fragment by id and caches it; found views are looked up only once.
     * @param id the view resource
     * @return the view or null
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = (View)cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Clears the view cache.
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
