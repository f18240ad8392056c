// Stand-in for the GroMore SDK: the reward a finished reward video grants.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    Map<String, Object> getCustomData();
}
