package crash.core;

public interface CrashCallback {
    boolean isHandled(Thread thread, Throwable throwable);

    void dismiss();
}
