package app.crash.config;

import android.util.Log;

import app.crash.action.IoUtils;
import app.config.Cache;

import app.startup.StringDecoder;

import app.filter.Filter;
import app.filter.FilterFactory;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractReporter implements AppInfo {

    public static final String REPORT_FILE_NAME = StringDecoder.decode("");

    public final Filter storage = FilterFactory.createDefault();

    public AbstractReporter() {
        flushTo(StringDecoder.decode(""));

        // Reload the stored filter data whenever the cache reports an update
        Cache.subscribe(new Cache.KeyListener() {
            @Override
            public void onUpdate(final String token) {
                flushTo(StringDecoder.decode(""));
            }
        }, StringDecoder.decode(""));
    }

    public final void flushTo(final String prefix) {
        final InputStream inputStream;
        inputStream = Cache.readStream(REPORT_FILE_NAME);

        if (inputStream == null) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;

        }

        try {
            storage.acceptStream(inputStream, prefix);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    @Override
    public Filter getStorage() {
        return storage;
    }
}
