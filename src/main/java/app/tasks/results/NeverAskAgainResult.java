package app.tasks.results;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the target's method that PermissionRequest calls, with a PermissionListener, on a one-permission request (singleRequest) with this code. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeverAskAgainResult {
    int value() default 0;
}
