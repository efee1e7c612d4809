// Stand-in for GMAdEcpmInfo of the GroMore ad mediation SDK (ByteDance), which can't be had here: the network, ad unit and price of a shown ad.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    public final String adNetworkPlatformName;
    public final int adNetworkPlatformId;
    public final String adNetworkRitId;
    public final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, int adNetworkPlatformId, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public int getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
