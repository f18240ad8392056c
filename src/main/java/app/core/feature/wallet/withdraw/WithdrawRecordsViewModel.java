package app.core.feature.wallet.withdraw;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import app.network.result.ApiResult;
import app.withdraw.request.WithdrawDetailRequest;
import cache.CacheManager;
import drabenex.ccwwbh.drabenex.drabenex.withdraw.WithdrawState;
import net.jalvovia.client.request.ResultCallback;

/**
 * The withdraw records screen's view model (WithdrawActivity): load() asks the server for the records and
 * publishes Loading, then Result with them, or Idle when none came.
 */
public final class WithdrawRecordsViewModel extends AndroidViewModel {

    private final MutableLiveData<WithdrawState> state = new MutableLiveData<>();

    public WithdrawRecordsViewModel(Application application) {
        super(application);
    }

    public final LiveData<WithdrawState> getState() {
        return state;
    }

    public final void load() {
        state.setValue(WithdrawState.Loading.instance);
        CacheManager.createManager(getApplication()).execute(new WithdrawDetailRequest(), new ResultCallback<ApiResult<WithdrawDetailEntity>>() {
            @Override
            public void onResult(ApiResult<WithdrawDetailEntity> result) {
                WithdrawDetailEntity entity = result != null && result.getCode() == 1 ? result.getData() : null;
                state.setValue(entity != null ? new WithdrawState.Result(false, entity) : WithdrawState.Idle.instance);
            }

            @Override
            public void onError(ApiResult<WithdrawDetailEntity> result, int code, String message) {
                state.setValue(WithdrawState.Idle.instance);
            }
        });
    }
}
