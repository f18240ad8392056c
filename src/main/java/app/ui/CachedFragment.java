package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.log.ui.LayoutIds;

/**
 * Base of the "more" page: inflates the page's list of rows, hands the saved state to initViews once
 * the view exists, and lets the subclass look views up through its own view cache.
 */
public abstract class CachedFragment extends Fragment {

    public abstract void initViews(Bundle bundle);

    public abstract View findCachedView(int id);

    public abstract void clearViewCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }
}
