package app.activity2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import app.startup.StringDecoder;
import app.ui.common.LayoutIds;
import app.ui.common.ViewIds;

import java.util.Iterator;
import java.util.LinkedHashMap;

/*
 * <p>
 * This is a custom tab bar.
 * <p>
 * Once the tab bar is created, it can be populated with items using the
 * {@link #setItems(Tab[])} function.
 * <p>
 * Then, {@link #setCurrentItem(int)} should be called to mark one of the
 * items as active. This item's icon and title color will have its
 * "selected" properties set, while all others will have their "unselected"
 * properties set.
 *
 * The {@link #selectedTabListener} property delegates to
 * {@link OnTabSelectedListener} to listen to updates.
 *
 *
 *
 * Calling {@link #setItems(Tab[])} will remove existing tab views
 * and replace them with new ones.
 */
public final class TabBar extends LinearLayout {

    /**
     * Data class representing a navigation tab.
     */
    public static final class Tab {
        public final int iconRes, selectedIconRes;
        public final int unselectedColorRes, selectedColorRes;
        public final int titleRes;

        /**
         * Constructs a {@link Tab} instance.
         *
         * @param iconRes the icon resource for the unselected state
         * @param selectedIconRes the icon resource for the selected state
         * @param titleRes the tab's title
         * @param unselectedColorRes the color of the tab's title when unselected
         * @param selectedColorRes the color of the tab's title when selected
         */
        public Tab(
                @DrawableRes int iconRes,
                @DrawableRes int selectedIconRes,
                @ColorRes int unselectedColorRes,
                @ColorRes int selectedColorRes,
                @StringRes int titleRes
        ) {
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.unselectedColorRes = unselectedColorRes;
            this.selectedColorRes = selectedColorRes;
            this.titleRes = titleRes;
        }

        /**
         * Returns the icon resource for the unselected state.
         */
        @DrawableRes
        public int getIconRes() {
            return iconRes;
        }

        /**
         * Returns the icon resource for the selected state.
         */
        @DrawableRes
        public int getSelectedIconRes() {
            return selectedIconRes;
        }

        /**
         * Returns the color of the tab's title when unselected.
         */
        @ColorRes
        public int getUnselectedColorRes() {
            return unselectedColorRes;
        }

        /**
         * Returns the color of the tab's title when selected.
         */
        @ColorRes
        public int getSelectedColorRes() {
            return selectedColorRes;
        }

        /**
         * Returns the tab's title.
         */
        @StringRes
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") +
                    iconRes + StringDecoder.decode("") +
                    selectedIconRes + StringDecoder.decode("") +
                    unselectedColorRes + StringDecoder.decode("") +
                    selectedColorRes + StringDecoder.decode("") +
                    titleRes +
            ")";
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(iconRes);
            result = 31 * result + Integer.hashCode(selectedIconRes);
            result = 31 * result + Integer.hashCode(unselectedColorRes);
            result = 31 * result + Integer.hashCode(selectedColorRes);
            result = 31 * result + Integer.hashCode(titleRes);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Tab)) {
                return false;
            }
            Tab that = (Tab) other;
            if (iconRes != that.iconRes) {
                return false;
            } else if (selectedIconRes != that.selectedIconRes) {
                return false;
            } else if (unselectedColorRes != that.unselectedColorRes) {
                return false;
            } else if (selectedColorRes != that.selectedColorRes) {
                return false;
            }
            return titleRes == that.titleRes;
        }
    }

    public Tab[] items;
    public int currentItem;
    public OnTabSelectedListener selectedTabListener;

    public TabBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupClickListeners();
    }

    /**
     * Sets the tab bar's items. This will remove preexisting tabs
     * and create new ones. If you wish to only update existing
     * tabs, use {@link #setCurrentItem(int)}.
     */
    public final void setItems(Tab[] newItems) {
        items = newItems;
        removeAllViews();
        for (Tab item : newItems) {
            View itemView = LayoutInflater.from(getContext()).inflate(
                    LayoutIds.itemLayout, this, false
            );
            ImageView icon = itemView.findViewById(ViewIds.recyclerView);
            TextView title = itemView.findViewById(ViewIds.tabLayout);

            icon.setImageResource(item.getIconRes());
            title.setText(item.getTitleRes());
            title.setTextColor(ContextCompat.getColor(
                    getContext(), item.getUnselectedColorRes()
            ));

            addView(itemView);
        }
        setupClickListeners();
    }

    /**
     * Updates the views for the given {@code currentItem}
     * and marks that item as selected.
     */
    public final void setCurrentItem(int currentItem) {
        updateTabViews(currentItem);
        this.currentItem = currentItem;
    }

    /**
     * Sets the listener to listen to tab select events.
     *
     * These happen when the user selects a tab.
     */
    public final void setSelectedTabListener(OnTabSelectedListener listener) {
        selectedTabListener = listener;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final OnTabSelectedListener getSelectedTabListener() {
        return selectedTabListener;
    }

    /**
     * Sets up the click listeners.
     * This should be called whenever new views are added.
     */
    public final void setupClickListeners() {
        Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();
        int itemIndex = 0;
        while (iterator.hasNext()) {
            final int i = itemIndex;
            iterator.next().setOnClickListener((View itemView) -> { onTabClicked(this, i, itemView); });
            itemIndex++;
        }
        updateTabViews(currentItem);
    }

    public final void selectTab(int index) {
        OnTabSelectedListener onTabSelectedListener = selectedTabListener;
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
        setCurrentItem(index);
    }

    public static final void onTabClicked(TabBar receiver, int index, View view) {
        receiver.selectTab(index);
    }

    public final void updateTabViews(int newItem) {
        if (items == null) {
            return;
        } else if (getChildCount() == 0) {
            // Child views aren't created yet.
            // Exit early to avoid NPE.
            return;
        }
        // Views of the currently selected tab
        ViewGroup currentView = (ViewGroup) getChildAt(currentItem);

        ImageView currentIcon = (ImageView) currentView.getChildAt(0);
        TextView currentTitle = (TextView) currentView.getChildAt(1);

        // Views of the newly selected tab
        ViewGroup newView = (ViewGroup) getChildAt(newItem);

        ImageView newIcon = (ImageView) newView.getChildAt(0);
        TextView newTitle = (TextView) newView.getChildAt(1);

        if (newItem != currentItem) {
            Tab currentTab = (items)[currentItem];

            currentIcon.setImageResource(currentTab.getIconRes());
            currentTitle.setTextColor(ContextCompat.getColor(
                    getContext(), currentTab.getUnselectedColorRes()
            ));
        }

        Tab newTab = (items)[newItem];

        newIcon.setImageResource(newTab.getSelectedIconRes());
        newTitle.setTextColor(ContextCompat.getColor(
                getContext(), newTab.getSelectedColorRes()
        ));
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
