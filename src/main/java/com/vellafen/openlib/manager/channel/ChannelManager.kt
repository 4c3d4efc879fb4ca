/*
 * Keeps one lazily created ChannelManager for the process, reached through instance, and asks
 * ChannelProvider for the channel only on the first read of iChannel, logging it then.
 */
package com.vellafen.openlib.manager.channel

import android.util.Log
import unnamed.ChannelProvider
import unnamed.IChannel

class ChannelManager {

    companion object {

        private val lazyInstance = lazy { ChannelManager() }

        val instance: ChannelManager
            get() = fetchInstance()

        private fun fetchInstance(): ChannelManager {
            return lazyInstance.value
        }

        const val TAG: String = "ChannelManager"
    }

    /**
     * Kotlin's default lazy is synchronized, so the provider call and its log line run once even
     * if several threads read iChannel first together.
     */
    private val iChannelLazy = lazy {
        val channel = ChannelProvider.getChannel()
        Log.i(TAG, "channel:$channel")
        channel
    }

    val iChannel: IChannel get() = iChannelLazy.value
}
