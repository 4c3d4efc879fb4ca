package com.tz.gg.zz.nfs

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.NewsItemBase

/**
 * Where the news lists get their news: a [Loader], with the first page of the next list fetched ahead by [fetchFeeds].
 */
class NewsFeedLoader {

    /** A news source. */
    interface Loader {
        /** The next page of news; with [refresh], the first page again. */
        fun loadFeeds(refresh: Boolean): Single<List<NewsItemBase>>
    }

    companion object {
        private var lastLoader: Loader? = null
        private var ahead: Single<List<NewsItemBase>>? = null

        /** Fetches the first page of the last used source ahead, for the next list that shows. */
        @JvmStatic
        fun fetchFeeds() {
            ahead = lastLoader?.loadFeeds(true)?.subscribeOn(Schedulers.io())?.cache()?.also { it.subscribe({}, {}) }
        }

        /** A page from [loader]; a first page fetched ahead from the same source is used once. */
        internal fun load(loader: Loader, refresh: Boolean): Single<List<NewsItemBase>> {
            val fetched = ahead.takeIf { refresh && loader === lastLoader }
            ahead = null
            lastLoader = loader
            return fetched ?: loader.loadFeeds(refresh).subscribeOn(Schedulers.io())
        }
    }
}
