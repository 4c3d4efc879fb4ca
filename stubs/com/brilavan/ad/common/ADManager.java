// Stand-in for the maker's ad SDK manager (com.brilavan.ad.common.ADManager): holds the app's parameter callback,
// which each new ADRender hands its parameters to.
package com.brilavan.ad.common;

public final class ADManager {
    private static final ADManager INSTANCE = new ADManager();
    private ADParamCallback paramCallback;

    private ADManager() {
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(ADParamCallback callback) {
        this.paramCallback = callback;
    }

    ADParamCallback getADParamCallback() {
        return paramCallback;
    }

    public interface ADParamCallback {
        void onCreateParam(String positionName, ADParam param);
    }
}
