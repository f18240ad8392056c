package app.crash.report;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import crash.core.CrashContext;
import crash.core.CrashPlugin;
import app.startup.StringDecoder;

public class CommandOutputCollector extends CrashPlugin {
    @Override
    public void handle(CrashContext context, Thread thread, Throwable thrown) {
        List<String> command = new ArrayList<String>();
        command.add(StringDecoder.decode(""));
        command.add(StringDecoder.decode(""));
        command.add(StringDecoder.decode(""));
        command.add(StringDecoder.decode(""));
        command.add(StringDecoder.decode(""));
        command.add(StringDecoder.decode(""));
        InputStream os = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            os = process.getInputStream();
            context.entries().putStream(StringDecoder.decode(""), os);
        } catch (Throwable ignored) {}
    }
}
