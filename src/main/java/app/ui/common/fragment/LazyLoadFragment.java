package app.ui.common.fragment;

import android.view.View;

import app.startup.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class LazyLoadFragment extends BaseFragment {
        public Map<Integer, View> viewCache2 = new LinkedHashMap<>();
        public boolean pendingLoad;

        public static final void showContent(LazyLoadFragment lazyLoadFragment) {
            Intrinsics.checkNotNullParameter(lazyLoadFragment, StringDecoder.decode(""));
            if (lazyLoadFragment.getRootView() != null && lazyLoadFragment.getUserVisibleHint()) {
                View rootView = lazyLoadFragment.getRootView();
                Intrinsics.checkNotNull(rootView);
                rootView.setVisibility(View.VISIBLE);
                View rootView2 = lazyLoadFragment.getRootView();
                Intrinsics.checkNotNull(rootView2);
                rootView2.requestLayout();
            }
        }

        public void markPendingLoad() {
            pendingLoad = true;
        }

        @Override
        public void onVisible() {
            super.onVisible();
            loadIfPending();
        }

        public final void loadIfPending() {
            if (pendingLoad && getRootView() != null) {
                pendingLoad = false;
                View rootView = getRootView();
                Intrinsics.checkNotNull(rootView);
                rootView.postDelayed(() ->
                        showContent(LazyLoadFragment.this), 100L);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            clearViewCache();
        }

        @Override
        public void clearViewCache() {
            this.viewCache2.clear();
        }
    }
