package cache;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;

import app.net.callback.AbstractCallback;

import net.eltaria.adapter.CallAdapter;
import net.jalvovia.client.request.ApiCall;
import net.jalvovia.client.request.ResultCallback;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Hands out the app's ViewModel factories and its request runner.
 */
public final class CacheManager {

    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    /** The ViewModel factory of the app (plain and Application-taking ViewModels). */
    public static ViewModelProvider.Factory createCache(Context context) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application(context));
    }

    public static ViewModelProvider.Factory createFactory(Context context) {
        return createCache(context);
    }

    /** The request runner; it is also a ViewModel factory, for screens that take it as one. */
    public static RequestManager createManager(Context context) {
        return new RequestManager(application(context));
    }

    private static Application application(Context context) {
        return (Application) context.getApplicationContext();
    }

    /**
     * Runs a {@link BaseRequest} through the call adapter (net.eltaria.adapter) on the app's shared Retrofit and
     * answers its callback on the main thread: the server's result bean, or an error code (HTTP status, 3 for a
     * timeout, -1000 for no answer, -1 when the call cannot be made).
     */
    public static final class RequestManager extends ViewModelProvider.AndroidViewModelFactory {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        public RequestManager(Application application) {
            super(application);
        }

        public <T> void request(final BaseRequest<T> request, final ResultCallback<ApiResult<T>> callback) {
            AbstractCallback<ApiResult<T>> call = new AbstractCallback<ApiResult<T>>(new ApiCall.CallParams()) {
            };
            call.enqueue(new ResultCallback<ApiResult<T>>() {
                @Override
                public void onResult(final ApiResult<T> body) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onResult(body);
                        }
                    });
                }

                @Override
                public void onError(ApiResult<T> body, int code, String message) {
                    deliverError(callback, code, message);
                }
            });
            try {
                new CallAdapter<ApiResult<T>>() {
                    @Override
                    public Call<ApiResult<T>> adapt(Retrofit retrofit) {
                        return request.executeRequest(retrofit);
                    }
                }.toCall().enqueue(call);
            } catch (Throwable t) {
                deliverError(callback, -1, t.getMessage());
            }
        }

        public <T> void execute(BaseRequest<T> request, ResultCallback<ApiResult<T>> callback) {
            request(request, callback);
        }

        private static <T> void deliverError(final ResultCallback<ApiResult<T>> callback, final int code, String message) {
            final String text = message == null ? "" : message;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onError(null, code, text);
                }
            });
        }
    }
}
