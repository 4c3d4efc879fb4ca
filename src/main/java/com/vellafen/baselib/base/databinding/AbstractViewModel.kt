package com.vellafen.baselib.base.databinding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A page's view model; true in [isFinish] closes the page. */
abstract class AbstractViewModel : ViewModel() {
    val isFinish = MutableLiveData<Boolean>()
}
