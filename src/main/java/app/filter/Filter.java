package app.filter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Crash filter rules: one rule a line (the lines of a rules file that start with the given
 * prefix); a throwable whose stack trace text holds a rule is filtered out.
 */
public class Filter {

    public final List<String> rules = new ArrayList<>();

    public synchronized void acceptStream(InputStream stream, String prefix) throws IOException {
        List<String> loaded = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (prefix == null || line.startsWith(prefix)) {
                String rule = line.substring(prefix == null ? 0 : prefix.length()).trim();
                if (!rule.isEmpty()) loaded.add(rule);
            }
        }
        rules.clear();
        rules.addAll(loaded);
    }

    public synchronized boolean matches(Throwable throwable) {
        if (throwable == null || rules.isEmpty()) return false;
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        String trace = text.toString();
        for (String rule : rules) {
            if (trace.contains(rule)) return true;
        }
        return false;
    }
}
