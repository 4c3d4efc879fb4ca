package com.tz.gg.zz.nfs.baidu

import com.tz.gg.zz.nfs.NewsFeedLoader
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named
import unnamed.NewsItem
import unnamed.NewsItemBase
import unnamed.NewsRawData

/**
 * Stand-in for the Baidu news feed (its SDK and feed server can't be had here): it serves a locally generated list of
 * news items of category [cate], ten a page, each with a blank page.
 */
class BaiduNewsCompatLoader @Inject constructor(
    private val cate: String,
    @Named("baiduId") private val baiduId: String
) : NewsFeedLoader.Loader {
    private var page = 0

    override fun loadFeeds(refresh: Boolean): Single<List<NewsItemBase>> = Single.fromCallable {
        if (refresh) page = 0
        val first = PAGE_SIZE * page++
        (first until first + PAGE_SIZE).map { n ->
            NewsItem("$cate-$n", NewsRawData("News $n of $cate", "2024-01-01", "stand-in", "about:blank"))
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
