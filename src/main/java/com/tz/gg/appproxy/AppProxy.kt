package com.tz.gg.appproxy

import unnamed.AdConfig
import unnamed.CoreAnalyse
import unnamed.Logger2
import unnamed.XyxConfig

object AppProxy {
    // ads: ad config
    /** The ad positions of the online config; null until it has loaded. */
    var adConfig: AdConfig? = null

    /** The app's own ads (api ads) of the online config. */
    var xyxConfig: XyxConfig? = null

    val log: Logger2.ScopedLogger = Logger2.scoped("proxy")

    val coreAnalyse = CoreAnalyse()

    /** True once [AdsStart.init] ran at process start. */
    var isInited = false
        internal set
}
