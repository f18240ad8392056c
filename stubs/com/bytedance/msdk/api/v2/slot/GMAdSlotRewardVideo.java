// Stand-in for the GroMore SDK: the request of a reward video.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {

    public static class Builder {
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
