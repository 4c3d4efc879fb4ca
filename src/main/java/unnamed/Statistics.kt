/*
 * Each function logs one fixed event name through EventTracker.onEvent, with no parameters.
 */
package unnamed

import lib.sense.core.stat.EventTracker

/** The wifi home's analytics events. */
object Statistics {
    @JvmStatic
    fun stNewsShow() = EventTracker.onEvent("home_news_show")

    @JvmStatic
    fun stHomeLocationClick() = EventTracker.onEvent("home_location_click")

    @JvmStatic
    fun stHomeLocationSuccess() = EventTracker.onEvent("home_location_success")
}
