/*
 * Turns ad state changes into analytics events: exposure, loading and clicking each fire one
 * tracking call, and null or any other state is ignored.
 */
package com.example.module_desktop.view

import androidx.lifecycle.Observer

import com.tz.gg.zz.adsmodule.AdState

import unnamed.Analytics

object AdStateObserver : Observer<AdState?> {
    override fun onChanged(value: AdState?) {
        value?.also { state ->
            when (state) {
                AdState.EXPOSED -> Analytics.stBPopupMoneyLevelAdShow()
                AdState.LOADED -> Analytics.stBPopupMoneyLevelAdLoaded()
                AdState.CLICKED -> Analytics.stBPopupMoneyLevelAdClick()
                else -> Unit
            }
        }
    }
}
