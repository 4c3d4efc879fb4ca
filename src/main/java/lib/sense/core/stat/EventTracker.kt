package lib.sense.core.stat

import unnamed.Logger2

/**
 * The app's analytics events, under the "event" log for now (the analytics dispatcher is not in the build).
 */
object EventTracker {
    private val log = Logger2.scoped("event")

    fun onEvent(event: String) {
        log.d(event)
    }

    fun reportEvent(event: String) = onEvent(event)
}
