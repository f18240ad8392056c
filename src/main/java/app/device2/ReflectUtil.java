package app.device2;

import java.lang.reflect.Method;

/** Calls a method that the SDK does not expose: of the named class, else of the target's own class; null when it fails. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] types, Object... args) {
        try {
            Class<?> type = className == null || className.isEmpty() ? target.getClass() : Class.forName(className);
            Method method = type.getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
