package lib.sense.core.stat

import unnamed.AnalyticsDispatcher

/**
 * The app's analytics events, sent through the analytics dispatcher to its event delegates.
 */
object EventTracker {
    fun onEvent(event: String) {
        AnalyticsDispatcher.INSTANCE.sendEvent(event)
    }

    fun reportEvent(event: String) = onEvent(event)

    fun log(event: String) = onEvent(event)

    fun log(event: String, params: Map<String, String>) {
        AnalyticsDispatcher.INSTANCE.onEventMap(event, params)
    }
}
