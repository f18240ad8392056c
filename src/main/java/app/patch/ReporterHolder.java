package app.patch;

import app.callback.PatchLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReporterHolder {
    
    public static PatchLoader reporter;
    
    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
    
    public static PatchLoader getReporter() {
        return reporter;
    }
    
    public static void setReporter(PatchLoader loader) {
        reporter = loader;
    }
}
