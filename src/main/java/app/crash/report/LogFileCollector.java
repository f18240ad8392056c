package app.crash.report;

import java.io.File;

import crash.core.CrashContext;
import crash.core.CrashPlugin;
import app.startup.StringDecoder;

public class LogFileCollector extends CrashPlugin {
    @Override
    public void handle(CrashContext context, Thread thread, Throwable thrown) {
        File reportFile = new File(StringDecoder.decode(""));
        try {
            context.entries().putFile(StringDecoder.decode(""), reportFile);
        } catch (Throwable ex) {
        }
    }
}
