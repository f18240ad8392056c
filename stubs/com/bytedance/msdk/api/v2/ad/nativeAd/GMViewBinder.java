// Stand-in for the GroMore SDK: which views of the app's layout show a self-rendered native ad's parts.
// The app fills its views itself, and the stand-in's ads have no logo, picture or video to place, so the
// binder carries nothing the stand-in reads.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {

    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder();
        }
    }
}
