package com.mc.cpyr.lib_common.utils.anim

/** The animations unnamed.AnimProvider makes. */
enum class AnimType {
    ZOOM
}
