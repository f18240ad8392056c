package app.crash;

import crash.core.FallbackIdSource;

import app.startup.StringDecoder;

public final class CrashChannel extends FallbackIdSource {

    @Override
    public String getId() {
        return StringDecoder.decode("");
    }
}
