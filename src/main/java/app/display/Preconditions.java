/*
 * Holds one shared instance with two small checks: one throws RuntimeException with the given
 * message when an object is null, one treats null lists as empty.
 */
package app.display;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static final Preconditions INSTANCE = new Preconditions();
    
    public final void checkNotNull(Object obj, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (obj == null) {
            throw new RuntimeException(msg);
        }
    }
    
    public final <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }
}
