package com.tz.gg.zz.nfs

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tz.gg.appproxy.ad.AdItemEntry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.BaseAppDelegate
import unnamed.NewsFeedComponent
import unnamed.NewsItemBase

/**
 * A news list: pages from [loader], with one ad row ([AdFeed]) put in at [adsInsertPosition] while the list is shown.
 */
class NewsFeedViewModel(
    private val loader: NewsFeedLoader.Loader,
    private val analyse: NewsFeedComponent.NewsAnalyser,
    private val activityProvider: BaseAppDelegate
) : ViewModel() {

    /** The list's state and its rows. */
    class FeedResult(private val state: Int, private val data: List<Any>) {
        fun isSuccess() = state == SUCCESS
        fun isLoading() = state == LOADING
        fun isError() = state == ERROR
        fun getData(): List<Any> = data
    }

    private val liveFeeds = MutableLiveData<FeedResult>()
    private val livePosition = MutableLiveData<Int?>()
    private var rows: List<NewsItemBase> = emptyList()
    private var loading: Disposable? = null

    val feeds: LiveData<FeedResult> get() = liveFeeds

    /** Where the ad row goes; set after each load. */
    val adsInsertPosition: LiveData<Int?> get() = livePosition

    fun loadFeeds(refresh: Boolean) {
        if (loading?.isDisposed == false) return
        liveFeeds.value = FeedResult(LOADING, rows)
        loading = NewsFeedLoader.load(loader, refresh)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ news ->
                rows = if (refresh) news else rows + news
                liveFeeds.value = FeedResult(SUCCESS, rows)
                livePosition.value = minOf(AD_POSITION, rows.size)
            }, {
                liveFeeds.value = FeedResult(ERROR, rows)
            })
    }

    /** Loads the next page once the last row shows. */
    fun onScrollFeeds(feeds: Array<NewsItemBase>) {
        if (rows.isNotEmpty() && rows.last() in feeds) loadFeeds(false)
    }

    /** Puts the ad row in at its position, if the list has none. */
    fun onResume() {
        val pos = livePosition.value ?: return
        if (rows.any { it is AdFeed } || pos > rows.size) return
        val ad = AdFeed(AD_POSITION_NAME, AdItemEntry(AD_POSITION_NAME, activityProvider.context as? Activity), analyse)
        rows = rows.toMutableList().apply { add(pos, ad) }
        liveFeeds.value = FeedResult(SUCCESS, rows)
    }

    override fun onCleared() {
        loading?.dispose()
    }

    companion object {
        private const val SUCCESS = 0
        private const val LOADING = 1
        private const val ERROR = 2

        /** The ad position of the ad row among the news. */
        const val AD_POSITION_NAME = "news_landing"

        /** The ad row's index: after the first three news. */
        const val AD_POSITION = 3
    }
}
