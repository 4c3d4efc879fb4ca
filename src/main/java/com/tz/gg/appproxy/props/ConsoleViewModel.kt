package com.tz.gg.appproxy.props

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tz.gg.appproxy.Debuger

/** The console's debug switch: [debugable] shows and sets [Debuger.debugOn]. */
class ConsoleViewModel : ViewModel() {
    val debugable = MutableLiveData<Boolean>()

    fun syncData() {
        debugable.value = Debuger.debugOn
    }

    fun syncDebugState() {
        Debuger.debugOn = debugable.value == true
    }
}
