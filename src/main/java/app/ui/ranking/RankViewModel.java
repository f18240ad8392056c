package app.ui.ranking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.List;

import app.R;

/** The phone-settings guide's steps, each a title and a line that says why; refresh() hands them out again. */
public final class RankViewModel extends ViewModel {
    private final MutableLiveData<List<RankItem>> items = new MutableLiveData<>();

    public LiveData<List<RankItem>> getItems() {
        return items;
    }

    public void refresh() {
        items.setValue(Arrays.asList(
                new RankItem(R.string.rank_autostart_title, R.string.rank_autostart_subtitle),
                new RankItem(R.string.rank_battery_title, R.string.rank_battery_subtitle),
                new RankItem(R.string.rank_lock_title, R.string.rank_lock_subtitle)));
    }
}
