package app.device2;

import android.text.TextUtils;

import java.lang.reflect.Method;

/** Calls a method by name: on the named class, or on the target's own class when no class is named. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] types, Object... args) {
        try {
            Class<?> type = TextUtils.isEmpty(className) ? target.getClass() : Class.forName(className);
            Method method = type.getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
