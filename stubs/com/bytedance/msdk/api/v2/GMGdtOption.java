// Stand-in for the GroMore SDK: options for its GDT (Tencent) network (kept as given).
package com.bytedance.msdk.api.v2;

public final class GMGdtOption {
    private final boolean wxInstalled;
    private final String opensdkVer;
    private final boolean supportH265;
    private final boolean supportSplashZoomout;

    GMGdtOption(Builder b) {
        wxInstalled = b.wxInstalled;
        opensdkVer = b.opensdkVer;
        supportH265 = b.supportH265;
        supportSplashZoomout = b.supportSplashZoomout;
    }

    public static final class Builder {
        boolean wxInstalled;
        String opensdkVer;
        boolean supportH265;
        boolean supportSplashZoomout;

        public Builder setWxInstalled(boolean installed) {
            this.wxInstalled = installed;
            return this;
        }

        public Builder setOpensdkVer(String version) {
            this.opensdkVer = version;
            return this;
        }

        public Builder setSupportH265(boolean support) {
            this.supportH265 = support;
            return this;
        }

        public Builder setSupportSplashZoomout(boolean support) {
            this.supportSplashZoomout = support;
            return this;
        }

        public GMGdtOption build() {
            return new GMGdtOption(this);
        }
    }
}
