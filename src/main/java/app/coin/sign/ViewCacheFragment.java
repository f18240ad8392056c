package app.coin.sign;

import android.os.Bundle;
import android.view.View;

import app.ui.common.fragment.LazyLoadFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewCacheFragment extends LazyLoadFragment {

    public Map<Integer, View> viewCache16 = new LinkedHashMap<>();

    @Override
    public int getLayoutRes() {
        return LayoutIds.layoutId04;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // no-op
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache16.clear();
    }
}
