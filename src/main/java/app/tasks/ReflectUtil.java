package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.toast.ProcessUtils;

/** PermissionRequest's helpers: a result to the target's methods annotated for it, how a permission stands, this process's name. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static void invokeAnnotatedArgs(Object target, int requestCode, Class<? extends Annotation> annotation, String[] permissions) {
        invoke(target, requestCode, annotation, permissions);
    }

    public static void invokeAnnotated(Object target, int requestCode, Class<? extends Annotation> annotation, PermissionListener listener) {
        invoke(target, requestCode, annotation, listener);
    }

    /** Calls each method of the target that carries the annotation with this request code, with the argument if it takes one. */
    private static void invoke(Object target, int requestCode, Class<? extends Annotation> annotation, Object argument) {
        if (target == null) return;
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation marked = method.getAnnotation(annotation);
            try {
                if (marked == null || (int) annotation.getMethod("value").invoke(marked) != requestCode) continue;
                method.setAccessible(true);
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else {
                    method.invoke(target, argument);
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** PERMISSION_GRANTED when held; 1 when denied and an activity shows no rationale (Android no longer asks); else PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return PackageManager.PERMISSION_GRANTED;
        }
        if (context instanceof Activity && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            return 1;
        }
        return PackageManager.PERMISSION_DENIED;
    }

    public static String getProcessName() {
        return ProcessUtils.companion.getProcessName();
    }
}
