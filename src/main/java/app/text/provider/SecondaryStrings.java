package app.text.provider;

import app.init.AppInfoBase;

import app.startup.StringDecoder;

/** AppInfoBase implementation returning decoded strings. */
public final class SecondaryStrings extends AppInfoBase {

    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSdkVersion() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode("");
    }
}
