/*
 * Reports the lock screen news list's show, leave and detail-click callbacks as three fixed
 * tracker events, the same events whatever tag is passed.
 */
package com.tz.gg.zz.nfs

import javax.inject.Inject
import lib.sense.core.stat.EventTracker
import unnamed.NewsFeedComponent

/** Reports the lock screen's news list. */
class LockScreeFeedAnalyse @Inject constructor() : NewsFeedComponent.NewsAnalyser {
    override fun onCreate(tag: String) = EventTracker.onEvent("lock_news_show")

    override fun onDestroy(tag: String) = EventTracker.onEvent("lock_news_leave")

    override fun onClickDetail() = EventTracker.onEvent("lock_news_click")
}
