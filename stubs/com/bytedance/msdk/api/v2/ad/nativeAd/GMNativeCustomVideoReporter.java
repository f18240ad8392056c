// Stand-in for the GroMore SDK: where an app that plays a native ad's video itself reports its progress.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeCustomVideoReporter {
    void reportVideoStart();

    void reportVideoPause(long position);

    void reportVideoContinue(long position);

    void reportVideoFinish();

    void reportVideoBreak(long position);

    void reportVideoError(long position, int what, int extra);
}
