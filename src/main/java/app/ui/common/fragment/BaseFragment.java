package app.ui.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import app.startup.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
        public View rootView;
        public Activity hostActivity;
        public Map<Integer, View> viewCache = new LinkedHashMap<>();
        public boolean viewCreated;
        public boolean lazyLoaded;

        public final Activity getHostActivity() {
            Activity activity = this.hostActivity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            return activity;
        }

        public final View getRootView() {
            return this.rootView;
        }

        public abstract void initViews(Bundle bundle);

        @LayoutRes
        public abstract int getLayoutRes();

        public void onVisible() {
        }

        public void onInvisible() {
        }

        public void onFirstVisible() {
            this.lazyLoaded = true;
        }

        @Override
        public void onAttach(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            super.onAttach(context);
            setHostActivity((Activity) context);
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
            if (this.rootView == null) {
                this.viewCreated = true;
                this.rootView = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
                if (getArguments() != null) {
                    handleArguments(getArguments());
                }
                initViews(bundle);
                setUserVisibleHint(getUserVisibleHint());
            }
            return this.rootView;
        }

        public final void handleArguments(Bundle bundle) {
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            clearViewCache();
        }

        @Override
        public void setUserVisibleHint(boolean z) {
            super.setUserVisibleHint(z);
            if (!this.viewCreated) {
                return;
            }
            if (z && this.rootView != null && !this.lazyLoaded) {
                onFirstVisible();
            } else if (z) {
                onVisible();
            } else {
                onInvisible();
            }
        }

        public void clearViewCache() {
            this.viewCache.clear();
        }

        public final void setHostActivity(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            this.hostActivity = activity;
        }

        public final void setRootView(View rootView) {
            this.rootView = rootView;
        }
    }
