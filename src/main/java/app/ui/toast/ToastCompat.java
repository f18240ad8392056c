package app.ui.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import app.startup.StringDecoder;

import java.lang.reflect.Field;

/**
 *  对API 24/25上的Toast进行兼容处理，捕获其内部Handler中出现的异常。
 */
public class ToastCompat {
    /**
     * 显示Toast消息，可以在子线程直接调用。
     */
    static public void showToast(Context context, CharSequence text, int duration) {
        if (Build.VERSION.SDK_INT == 25) {
            ToastRunnable toastRunnable = new ToastRunnable(context, text, duration);
            if ((context instanceof Activity)) {
                Activity activity = (Activity) context;
                if ((activity != null) && (!activity.isFinishing()) && (!activity.isDestroyed())) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                new Handler(context.getMainLooper()).post(toastRunnable);
            }
        } else {
            ShadowToast.show(Toast.makeText(context, text, duration));
        }
    }

    static public Toast currentToast;

    public static Toast getCurrentToast() {
        return currentToast;

    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return currentToast;
    }

    public static class ToastRunnable implements Runnable {
        public Context context;
        public CharSequence message;
        public int duration;
        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context context, CharSequence message, int duration) {
            this(context, message, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp2px(context, 64f));
        }

        public ToastRunnable(Context context, CharSequence message, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.message = message;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @SuppressLint("ShowToast")
        @Override
        public void run() {
            try {
                if (getCurrentToast() == null) {
                    setCurrentToast(Toast.makeText(context, message, duration));
                } else {
                    getCurrentToast().setText(message);
                    getCurrentToast().setDuration(duration);
                }
                hookToast(getCurrentToast());
                getCurrentToast().setGravity(gravity, xOffset, yOffset);
                ShadowToast.show(getCurrentToast());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 替换Toast内部的Handler，忽略其分发消息时抛出的异常
     */
    public static void hookToast(Toast toast) {
        hookToastHandler(toast);
    }

    public static boolean isSdkBuggy() {
        // 仅在API 24和25上替换Handler
        return (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24);
    }

    static public Field toastField;
    public static Field handlerField;
    public static final String toastFieldName;
    public static final String handlerFieldName;
    public static boolean reflectionReady = false;

    static {
        StringDecoder.decode("");
        toastFieldName = StringDecoder.decode("");
        handlerFieldName = StringDecoder.decode("");
    }

    public static void hookToastHandler(Toast toast) {
        if (!isSdkBuggy()) return;

        try {
            if (!reflectionReady) {
                toastField = Toast.class.getDeclaredField(toastFieldName);
                toastField.setAccessible(true);
                handlerField = toastField.getType().getDeclaredField(handlerFieldName);
                handlerField.setAccessible(true);
                reflectionReady = true;
            }
            Object mTN = toastField.get(toast);
            Handler originHandler = (Handler) handlerField.get(mTN);
            handlerField.set(mTN, new SafeHandler(originHandler));
        } catch (Exception e) {
            // do nothing
        }
    }

    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (target != null) target.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
