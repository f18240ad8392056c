// Stand-in for the GroMore SDK: Baidu options of a request; the stand-in fills no Baidu ads.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
