package com.vellafen.module.wifi.ui.home.list

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.vellafen.module.wifi.manager.NetworkData
import com.vellafen.module.wifi.ui.WifiViewModel
import com.vellafen.module.wifi.ui.WifiViewModelFactory
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout
import unnamed.WifiHeaderEntity
import unnamed.WifiInfoMoreEntity

/**
 * The wifi list's rows from the home's [WifiViewModel]: a state row or the networks, then the news and ads (the
 * header shows above the list, in its own page).
 */
class WifiListViewModel(activity: FragmentActivity) : ViewModel() {
    private val wifi = ViewModelProvider(activity, WifiViewModelFactory(activity)).get(WifiViewModel::class.java)

    val resultList: LiveData<List<*>> = wifi.mMainListLiveData.map { rows ->
        rows.flatMap {
            when (it) {
                is WifiHeaderEntity -> emptyList()
                is WifiInfoMoreEntity -> it.list.orEmpty().filterNotNull()
                else -> listOf(it)
            }
        }
    }

    val refreshing: LiveData<Boolean> = wifi.mRefreshStateLiveData

    val loadState: LiveData<XSwipeRefreshLayout.LoadState> = wifi.mLoadStateLiveData

    /** A refresh scans again and loads the first news page; else the next news page. */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) wifi.startScan()
        wifi.loadNews(isRefresh)
    }

    /** More news may be loaded again. */
    fun reset() {
        wifi.mLoadStateLiveData.value = XSwipeRefreshLayout.LoadState.NORMAL
    }

    fun refreshScanResults() = NetworkData.instance.initLoad()

    private var newsLoaded = false

    /** Reads the networks again and scans; loads the news the first time, or again with [refresh]. */
    fun reload(refresh: Boolean = false) {
        NetworkData.instance.initLoad()
        wifi.startScan()
        if (refresh || !newsLoaded) {
            newsLoaded = true
            wifi.loadNews(true)
        }
    }

    /** A connection changed. */
    fun setConnected(connected: Boolean) {
        if (connected) NetworkData.instance.loadConnectInfo()
    }
}

class WifiListViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WifiListViewModel(activity) as T
}
