package com.tz.gg.appproxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.AdConfig
import unnamed.CoreAnalyse
import unnamed.Logger2
import unnamed.XyxConfig

/**
 * The app's proxy to its configuration and services.
 */
object AppProxy {

    // start: online config
    /** The vendor's "mm" config (e.g. its "audit" entry), once it is known. */
    val mmConfigLiveData: LiveData<Map<String, String>?> = MutableLiveData()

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
