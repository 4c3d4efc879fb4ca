// Stand-in for the maker's ad SDK render parameters (com.brilavan.ad.common.ADParam): only the members the app calls.
package com.brilavan.ad.common;

public final class ADParam {
    private boolean statusOpened;

    public void setStatusOpened() {
        statusOpened = true;
    }

    public boolean isStatusOpened() {
        return statusOpened;
    }
}
