// Stand-in for the GroMore SDK: what a shown ad was sold for. The stand-in's only network is Pangle, and
// every unit sells at the one price set for it on the ad platform (the ecpm the app reports and pays on).
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    static final String UNIT_ECPM = "100";
    private final String adnName;
    private final String preEcpm;
    private final String adNetworkRitId;
    private final int reqBiddingType;

    public GMAdEcpmInfo(String adnName, String preEcpm, String adNetworkRitId, int reqBiddingType) {
        this.adnName = adnName;
        this.preEcpm = preEcpm;
        this.adNetworkRitId = adNetworkRitId;
        this.reqBiddingType = reqBiddingType;
    }

    /** The ecpm of an ad of the unit: filled by Pangle, at the unit's price, not bid. */
    public static GMAdEcpmInfo of(String adUnitId) {
        return new GMAdEcpmInfo("pangle", UNIT_ECPM, adUnitId, 0);
    }

    public String getAdnName() {
        return adnName;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }
}
