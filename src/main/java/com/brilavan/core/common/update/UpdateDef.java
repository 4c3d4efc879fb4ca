/*
 * Integer constants for the update code: a handler message code and the three update kinds none,
 * forced and optional.
 */
package com.brilavan.core.common.update;

public final class UpdateDef {
    private UpdateDef() {

    }

    public static final int HANDLER_SHOW_ALEART_DIALOG = 1;

    /**
     * 无更新
     */
    public static final int UPDATE_TYPE_NONE = 0;
    /**
     * 强制更新
     */
    public static final int UPDATE_TYPE_MUST = 1;
    /**
     * 可选更新
     */
    public static final int UPDATE_TYPE_SELECT = 2;
}
