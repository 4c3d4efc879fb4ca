package com.tz.gg.appproxy.config

import unnamed.TabCtl

/**
 * Stand-in for the vendor's online-config server, which can't be reached here: it serves a plain default
 * config whose main tabs are the four tab types (1 fun, 2 activity, 3 video, 4 news).
 */
object OnlineConfigServer {
    fun fetch(): OlData = OlData(
        TabCtl(TabCtl.Tab("1"), TabCtl.Tab("2"), TabCtl.Tab("3"), TabCtl.Tab("4"))
    )
}
