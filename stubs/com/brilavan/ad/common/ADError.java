// Stand-in for the maker's ad SDK error (com.brilavan.ad.common.ADError).
package com.brilavan.ad.common;

public class ADError extends Exception {
    private final int code;

    public ADError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
