// Stand-in for the GroMore SDK: the reward a finished reward video grants (the app reads none of its
// details: it pays on the shown ad's ecpm).
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
