// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not on Maven Central: only the
// members the app calls. Its ads are placeholders made on the device (see StandInAds).
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
