/*
 * Splits an ad's state stream into one callback per state. A subclass overrides only the hooks it
 * needs, and the others do nothing.
 */
package com.tz.gg.zz.adsmodule

import androidx.lifecycle.Observer

/** Observes an ad's [AdState]s through one method each. */
open class FullStateObserver : Observer<AdState> {
    override fun onChanged(value: AdState) {
        // Each AdState value has its own branch here, so a state added to the enum needs both a
        // branch and a hook.
        when (value) {
            AdState.PREPARE -> onPrepare()
            AdState.LOADED -> onLoaded()
            AdState.ATTACH -> onAttach()
            AdState.EXPOSED -> onExposed()
            AdState.CLICKED -> onClicked()
            AdState.REWARD -> onReward()
            AdState.CLOSED -> onClosed()
            AdState.ERROR -> onError()
        }
    }

    open fun onPrepare() {}

    open fun onLoaded() {}

    open fun onAttach() {}

    open fun onExposed() {}

    open fun onClicked() {}

    open fun onReward() {}

    open fun onClosed() {}

    open fun onError() {}
}
