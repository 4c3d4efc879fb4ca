package com.mc.cpyr.lib_common.utils

/** Where the user came from to a reward video ad, for the video ad events. */
enum class Source(val desp: String) {
    SUSPENSE("suspense"),
    TASK("task"),
    ICON("icon"),
    DIALOG("dialog"),
    MAKE_MONEY("make money"),
    MAKE_MONEY_TASK("make money task"),
    UNLOCK("unlock"),
    OPEN_RED_PACKET("open red packet"),
    RED_PACKET("red packet")
}
