// Stand-in for the GroMore SDK: the request of a banner (its size in dp; 0 = fill the container).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    public final int width;
    public final int height;

    GMAdSlotBanner(Builder b) {
        this.width = b.width;
        this.height = b.height;
    }

    public static class Builder {
        int width;
        int height;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
