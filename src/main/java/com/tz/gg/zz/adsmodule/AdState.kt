package com.tz.gg.zz.adsmodule

/** The life of one ad render, in the order it usually goes. */
enum class AdState {
    PREPARE, LOADED, ATTACH, EXPOSED, CLICKED, REWARD, CLOSED, ERROR
}
