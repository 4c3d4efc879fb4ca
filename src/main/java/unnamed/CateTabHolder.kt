package unnamed

import javax.inject.Inject
import lib.sense.core.stat.EventTracker

/** Reports a news category tab's list: shown, left and item opened, under the tab's name. */
class CateTabHolder @Inject constructor(private val tab: String) : NewsFeedComponent.NewsAnalyser {
    override fun onCreate(tag: String) = EventTracker.onEvent("news_${tab}_show")

    override fun onDestroy(tag: String) = EventTracker.onEvent("news_${tab}_leave")

    override fun onClickDetail() = EventTracker.onEvent("news_${tab}_click")
}
