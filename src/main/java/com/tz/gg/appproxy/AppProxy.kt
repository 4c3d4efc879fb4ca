package com.tz.gg.appproxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app's proxy to its configuration and services.
 */
object AppProxy {

    // start: online config
    /** The vendor's "mm" config (e.g. its "audit" entry), once it is known. */
    val mmConfigLiveData: LiveData<Map<String, String>?> = MutableLiveData()
}
