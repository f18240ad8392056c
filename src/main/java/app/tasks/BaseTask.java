package app.tasks;

/** A target of PermissionRequest that takes a request's results itself rather than through annotated methods. */
public abstract class BaseTask {
    public abstract int getCount();

    /** All permissions are held. */
    public abstract void execute(String[] permissions);

    /** Denied; Android may ask again. */
    public abstract void processArgs(String[] permissions);

    /** Denied for good. */
    public abstract void processArgsDefault(String[] permissions);

    public abstract void addListener(PermissionListener listener);

    /** A rationale is due (showRationale): nothing is asked until the task asks again. */
    public abstract void removeListener(PermissionListener listener);
}
