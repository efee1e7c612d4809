// Stand-in for PangleNetworkRequestInfo of the GroMore ad mediation SDK (ByteDance), which can't be had here: the Pangle app and slot a splash request falls back to.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public final String appId;
    public final String slotId;

    public PangleNetworkRequestInfo(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }
}
