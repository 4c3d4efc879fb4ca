package com.vellafen.module.wifi.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.WifiRepository

/** Makes the wifi home's view model for [activity]; its pages share it through the activity. */
class WifiViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WifiViewModel(activity, WifiRepository()) as T
}
