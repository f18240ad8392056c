// Stand-in for the GroMore SDK: the request of a reward video (reward name and amount it grants).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    public final String rewardName;
    public final int rewardAmount;

    GMAdSlotRewardVideo(Builder b) {
        this.rewardName = b.rewardName;
        this.rewardAmount = b.rewardAmount;
    }

    public static class Builder {
        String rewardName = "";
        int rewardAmount;

        public Builder setRewardName(String name) {
            this.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            this.rewardAmount = amount;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
