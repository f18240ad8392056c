package app.coin.sign;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldeza.bridge.coin.TaskInfoEntity;

import app.model.TaskStateMapper;
import app.network.result.ApiResult;
import cache.CacheManager;
import net.jalvovia.client.request.ResultCallback;
import promotion.task.PromotionApiImpl;

/**
 * The check-in/steps tab's data: the home info of POST /promotion/home (balance panels, the check-in and hourly
 * tasks). Each answer updates the withdraw state (posted on the EventBus by TaskStateMapper) and the task info.
 */
public final class HomeViewModel extends AndroidViewModel {

    private final MutableLiveData<TaskInfoEntity> taskInfo = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public final LiveData<TaskInfoEntity> getTaskInfo() {
        return taskInfo;
    }

    public final void loadHomeInfo() {
        CacheManager.createManager(getApplication()).request(new PromotionApiImpl(), new ResultCallback<ApiResult<TaskInfoEntity>>() {
            @Override
            public void onResult(ApiResult<TaskInfoEntity> result) {
                TaskInfoEntity entity = result != null ? result.getData() : null;
                if (entity != null) {
                    TaskStateMapper.buildWithdrawState(entity);
                    taskInfo.setValue(entity);
                }
            }

            @Override
            public void onError(ApiResult<TaskInfoEntity> result, int code, String message) {
            }
        });
    }
}
