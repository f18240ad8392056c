// Stand-in for the GroMore SDK: the user's segment (here: the channel) that ad targeting may use.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
