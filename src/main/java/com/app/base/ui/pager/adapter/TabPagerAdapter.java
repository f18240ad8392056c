package com.app.base.ui.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

/**
 * The pages of a tab screen in one container: each page's fragment is made once by the factory, on
 * first show, and kept; switching pages hides the current one and shows the other.
 */
public final class TabPagerAdapter {
    private final FragmentActivity activity;
    private final int containerId;
    private final Fragment[] fragments;
    private Function1<? super Integer, ? extends Fragment> factory;
    private int currentPage = -1;

    public TabPagerAdapter(FragmentActivity activity, int containerId, int count) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragments = new Fragment[count];
    }

    public final void setFactory(Function1<? super Integer, ? extends Fragment> factory) {
        this.factory = factory;
    }

    public final void setFragmentFactory(Function1<? super Integer, ? extends Fragment> factory) {
        setFactory(factory);
    }

    public final void setCurrentItem(int page) {
        setCurrentPage(page);
    }

    public final void setCurrentPage(int page) {
        if (page < 0 || page >= fragments.length || page == currentPage || factory == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = getCurrentFragment();
        if (current != null) {
            transaction.hide(current);
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = manager.findFragmentByTag("tab_" + i);
                if (fragments[i] != null && i != page) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        Fragment next = fragments[page];
        if (next == null) {
            next = factory.invoke(page);
            fragments[page] = next;
            transaction.add(containerId, next, "tab_" + page);
        } else {
            transaction.show(next);
        }
        transaction.commitAllowingStateLoss();
        currentPage = page;
    }

    public final Fragment getCurrentFragment() {
        return currentPage >= 0 ? fragments[currentPage] : null;
    }
}
