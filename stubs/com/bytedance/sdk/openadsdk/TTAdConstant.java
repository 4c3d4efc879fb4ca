// Stand-in for the Pangle ad SDK's constants (com.bytedance.sdk.openadsdk.TTAdConstant): the ones the app reads.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;

    private TTAdConstant() {
    }
}
