package com.vellafen.baselib.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LogUtils

/** Runs [block] on the main thread in [vm]'s scope (ended with it); a failure is logged, not thrown. */
fun launch(vm: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = vm.viewModelScope.launch {
    try {
        block()
    } catch (e: Exception) {
        LogUtils.i("launch", "failed: $e")
    }
}
