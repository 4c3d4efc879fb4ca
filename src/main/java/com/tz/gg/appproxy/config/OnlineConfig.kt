package com.tz.gg.appproxy.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The online config: the last one [OnlineConfigServer] gave, as a value and as live data.
 */
object OnlineConfig {
    private val conf = MutableLiveData<OlData?>()

    val liveConf: LiveData<OlData?>
        get() = conf

    val olData: OlData?
        get() = conf.value

    /** Asks the server for the config; it is set on the main thread. */
    fun update() {
        conf.postValue(OnlineConfigServer.fetch())
    }
}
