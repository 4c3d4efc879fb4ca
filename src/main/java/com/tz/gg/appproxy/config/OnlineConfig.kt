package com.tz.gg.appproxy.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single

/**
 * The online config: the last one [OnlineConfigServer] gave, as a value and as live data.
 */
object OnlineConfig {
    private val conf = MutableLiveData<OlData?>()

    val liveConf: LiveData<OlData?>
        get() = conf

    val olData: OlData?
        get() = conf.value

    private var updatedAt = 0L

    /** When the config was last fetched (0 never). */
    val updateTime: Single<Long>
        get() = Single.fromCallable { updatedAt }

    /** Asks the server for the config; it is set on the main thread. */
    fun update() {
        updatedAt = System.currentTimeMillis()
        conf.postValue(OnlineConfigServer.fetch())
    }
}
