// Stand-in for the GroMore SDK: AdMob options of a native request; the stand-in fills no AdMob ads.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdmobNativeAdOptions {
}
