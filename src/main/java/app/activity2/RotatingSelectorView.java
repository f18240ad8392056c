package app.activity2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;

import app.ui.common.LayoutIds;
import app.ui.common.ViewIds;
import app.ui.core.common.decoration.label.PrizeSlot;
import app.startup.StringDecoder;
import app.core.common.model.PrizeItem;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class RotatingSelectorView extends FrameLayout {
    public boolean spinning;
    public int currentIndex;
    public boolean slowingDown;
    public int tick;
    public ImageView imageView;
    public boolean attached;
    public OnItemListener listener;
    public final PrizeSlot[] items = new PrizeSlot[8];
    public LabelItemView firstItem;
    public LabelItemView secondItem;
    public LabelItemView thirdItem;
    public LabelItemView fourthItem;
    public LabelItemView fifthItem;
    public LabelItemView sixthItem;
    public LabelItemView seventhItem;
    public LabelItemView eighthItem;
    public final int maxInterval = 150;
    public final int minInterval = 50;
    public int interval;
    public Timer timer;

    public RotatingSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        interval = 150;
        timer = new ShadowTimer(StringDecoder.decode(""));
        initViews();
    }

    // Moves the focus one step and stops on the target once fully slowed down
    public static final void advanceFocus(RotatingSelectorView view, int targetIndex) {
        if (!view.spinning) {
            return;
        }
        int previousIndex = view.currentIndex;
        view.currentIndex = previousIndex + 1;
        if (view.currentIndex >= view.items.length) {
            view.currentIndex = 0;
        }
        PrizeSlot previousItem = view.items[previousIndex];
        if (previousItem != null) {
            previousItem.setFocus(false);
        }
        PrizeSlot currentItem = view.items[view.currentIndex];
        if (currentItem != null) {
            currentItem.setFocus(true);
        }
        if (view.slowingDown && view.interval == view.maxInterval && targetIndex == view.currentIndex) {
            view.spinning = false;
            view.listener.onSelected(view.currentIndex);
        }
    }

    // Step delay: grows while slowing down, shrinks after the first lap otherwise
    private final long getInterruptTime() {
        int ticks = ++tick;
        if (slowingDown) {
            interval += 10;
            if (interval > maxInterval) {
                interval = maxInterval;
            }
        } else {
            if (ticks / items.length > 0) {
                interval -= 10;
            }
            if (interval < minInterval) {
                interval = minInterval;
            }
        }
        return interval;
    }

    public static final void waitWhileAttached(RotatingSelectorView view) {
        while (view.attached) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static final void runSpinLoop(RotatingSelectorView view, int targetIndex) {
        while (view.spinning) {
            try {
                Thread.sleep(view.getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            view.post(() -> advanceFocus(view, targetIndex));
        }
    }

    public static final void onImageClick(RotatingSelectorView view, View clicked) {
        OnItemListener listener = view.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    public final void decelerate() {
        slowingDown = true;
    }

    public final void attach() {
        attached = true;
        Thread thread = new ShadowThread(() -> waitWhileAttached(this),
                StringDecoder.decode(""));
        ShadowThread.setThreadName(thread,
                StringDecoder.decode(""));
        thread.start();
    }

    public final Timer getTimer() {
        return timer;
    }

    public final void detach() {
        attached = false;
        spinning = false;
        slowingDown = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attach();
    }

    @Override
    public void onDetachedFromWindow() {
        detach();
        super.onDetachedFromWindow();
    }

    public final void setData(List<PrizeItem> downloadItemList) {
        if (downloadItemList != null) {
            int size = downloadItemList.size();
            for (int i = 0; i < size; i++) {
                PrizeSlot item = items[i];
                if (item != null) {
                    item.setUi(downloadItemList.get(i));
                }
            }
        }
    }

    public final void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public final void setTimer(Timer timer) {
        this.timer = timer;
    }

    public final void initViews() {
        View view = FrameLayout.inflate(getContext(), LayoutIds.rotating_selector, this);
        firstItem = view.findViewById(ViewIds.item_1);
        secondItem = view.findViewById(ViewIds.item_2);
        thirdItem = view.findViewById(ViewIds.item_3);
        fourthItem = view.findViewById(ViewIds.item_4);
        fifthItem = view.findViewById(ViewIds.item_5);
        sixthItem = view.findViewById(ViewIds.item_6);
        seventhItem = view.findViewById(ViewIds.item_7);
        eighthItem = view.findViewById(ViewIds.item_8);
        items[0] = firstItem;
        items[1] = secondItem;
        items[2] = thirdItem;
        items[3] = fourthItem;
        items[4] = fifthItem;
        items[5] = sixthItem;
        items[6] = seventhItem;
        items[7] = eighthItem;
        imageView = view.findViewById(ViewIds.action_image);
        if (imageView != null) {
            imageView.setOnClickListener(clicked -> onImageClick(this, clicked));
        }
    }

    public final void startSpinning(int targetIndex) {
        if (spinning) {
            return;
        }
        spinning = true;
        slowingDown = false;
        interval = maxInterval;
        Thread thread = new ShadowThread(() -> runSpinLoop(this, targetIndex),
                StringDecoder.decode(""));
        ShadowThread.setThreadName(thread,
                StringDecoder.decode(""));
        thread.start();
        // Start slowing down after five seconds
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                RotatingSelectorView.this.decelerate();
            }
        }, 5000L);
    }

    public interface OnItemListener {

        void onClick();

        void onSelected(int position);
    }
}
