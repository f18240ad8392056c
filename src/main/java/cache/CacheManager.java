package cache;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;

import net.jalvovia.client.ApiClient;
import net.jalvovia.client.request.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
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
     * Runs a {@link BaseRequest} on the app's shared Retrofit and answers its callback on the main
     * thread: the server's result bean, or an error code (HTTP status, or -1 for no answer).
     */
    public static final class RequestManager extends ViewModelProvider.AndroidViewModelFactory {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        public RequestManager(Application application) {
            super(application);
        }

        public <T> void request(BaseRequest<T> request, final ResultCallback<ApiResult<T>> callback) {
            Call<ApiResult<T>> call;
            try {
                Retrofit retrofit = ApiClient.companion.getInstance().getRequest();
                call = request.executeRequest(retrofit);
            } catch (Throwable t) {
                deliverError(callback, -1, t.getMessage());
                return;
            }
            call.enqueue(new Callback<ApiResult<T>>() {
                @Override
                public void onResponse(Call<ApiResult<T>> call, final Response<ApiResult<T>> response) {
                    if (response.isSuccessful()) {
                        final ApiResult<T> body = response.body();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) callback.onResult(body);
                            }
                        });
                    } else {
                        deliverError(callback, response.code(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<ApiResult<T>> call, Throwable t) {
                    deliverError(callback, -1, t.getMessage());
                }
            });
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
