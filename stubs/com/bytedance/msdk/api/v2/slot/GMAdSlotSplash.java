// Stand-in for the GroMore SDK: the request of a splash ad. The stand-in's splash fills the container it
// is shown in, so the size and display options asked for here change nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setSplashButtonType(int buttonType) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public Builder setForceLoadBottom(boolean forceLoadBottom) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setSplashShakeButton(boolean shakeButton) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
