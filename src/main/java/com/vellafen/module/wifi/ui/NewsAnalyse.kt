package com.vellafen.module.wifi.ui

import lib.sense.core.stat.EventTracker
import unnamed.NewsFeedComponent

/** Reports what the user does with the news under the wifi list. */
class NewsAnalyse : NewsFeedComponent.NewsAnalyser {
    override fun onCreate(tag: String) = EventTracker.onEvent("wifi_news_create")

    override fun onDestroy(tag: String) = EventTracker.onEvent("wifi_news_destroy")

    override fun onClickDetail() = EventTracker.onEvent("wifi_news_click")
}
