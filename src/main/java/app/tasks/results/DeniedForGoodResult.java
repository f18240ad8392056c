package app.tasks.results;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the target's method that PermissionRequest calls when the permissions of the request with this code are denied for good (Android will no longer ask). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeniedForGoodResult {
    int value() default 0;
}
