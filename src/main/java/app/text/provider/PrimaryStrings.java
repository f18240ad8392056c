package app.text.provider;

import app.config2.LocalConfigSource;

import app.startup.StringDecoder;

/** LocalConfigSource implementation returning decoded strings. */
public final class PrimaryStrings extends LocalConfigSource {

    @Override
    public String getChannel() {
        return StringDecoder.decode("");
    }
   @Override
    public String getDeviceId() {
        return StringDecoder.decode("");
    }
    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }
}
