package com.analytics.sdk.event

import unnamed.Logger2

/**
 * The app's event log. The analytics services (unnamed.AnalyticsDispatcher and its delegates) are to receive
 * these events once they are in the build; until then they are logged.
 */
object EventTracker {
    private val log = Logger2.scoped("EventTracker")

    @JvmStatic
    fun onEvent(id: String) {
        log.d("event $id")
    }
}
