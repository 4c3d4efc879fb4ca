package com.tz.gg.zz.nfs

import com.tz.gg.appproxy.ad.AdItemEntry
import unnamed.NewsFeedComponent
import unnamed.NewsItemBase

/** An ad row among the news: the ad of [entry]'s position, shown by AdFeedBinder. */
class AdFeed(id: String, val entry: AdItemEntry, val analyse: NewsFeedComponent.NewsAnalyser) : NewsItemBase(id)
