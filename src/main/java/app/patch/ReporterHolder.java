package app.patch;

import app.callback.Loader2;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReporterHolder {
    
    public static Loader2 reporter;
    
    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
    
    public static Loader2 getReporter() {
        return reporter;
    }
    
    public static void setReporter(Loader2 loader) {
        reporter = loader;
    }
}
