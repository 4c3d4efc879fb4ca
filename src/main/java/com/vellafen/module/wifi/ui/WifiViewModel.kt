/*
 * Builds the home screen list: a header with the connection state, one state row or the scanned
 * networks, then news items or a single ad feed. The connect-info and scan-result LiveData from
 * NetworkData feed a mediator, observed against the activity, that calls refreshWifiInfo; it
 * updates the scan list against the connected network through the repository and then rebuilds the
 * list. Construction loads connect info, starts a scan and loads news history. News pages pass
 * through wrapAdFeed into the shared mNewsList, which refreshMainList copies into a new list each
 * time. Menu clicks are routed by numeric item type to navigation, dialogs or repository calls.
 */
package com.vellafen.module.wifi.ui

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vellafen.baselib.base.databinding.AbstractViewModel
import com.vellafen.baselib.util.launch
import com.vellafen.app.R
import com.vellafen.module.wifi.gen.WifiSp
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.entity.WifiState
import com.vellafen.module.wifi.helper.WifiMenuHelper
import com.vellafen.module.wifi.manager.NetworkData
import com.vellafen.module.wifi.ui.dialog.CommonDialogFragment
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout
import com.tz.gg.appproxy.ad.AdItemEntry
import com.tz.gg.zz.nfs.AdFeed
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.FragmentRouter
import unnamed.LocationUtils
import unnamed.LogUtils
import unnamed.MenuItemBase
import unnamed.NewsItemBase
import unnamed.PermissionRequester
import unnamed.Statistics
import unnamed.ThreadUtils
import unnamed.ToastUtils
import unnamed.WifiHeaderEntity
import unnamed.WifiInfoMoreEntity
import unnamed.WifiMenuItem
import unnamed.WifiMenuStatistics
import unnamed.WifiRepository
import unnamed.WifiUtils

/**
 * The activity is kept for the view model's whole life: it is the lifecycle owner of the mediator
 * observation and the context for ads, dialogs, permission guides and navigation.
 */
class WifiViewModel(
    private val activity: FragmentActivity,
    private val repository: WifiRepository
) : AbstractViewModel() {
    companion object {
        const val TAG: String = "WifiViewModel"
    }

    /**
     * Starts as not connected until the connect-info LiveData emits; the menu list is read from
     * the repository once, and the type 4 click branch changes those same items in place.
     */
    private val mHeaderEntity = WifiHeaderEntity(
        ConnectInfo(ConnectInfo.NetworkType.NOT_CONNECTED),
        repository.wifiMainMenuList

    )
    private val mWifiInfoMoreEntity = WifiInfoMoreEntity()
    private val mNewsList = ArrayList<NewsItemBase>()
    val mMainListLiveData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()

    /**
     * Only ever set to true, so it works purely as a change signal merging the two network sources
     * into one refresh trigger.
     */
    private val mMediatorLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    /**
     * Set to false after every list rebuild and when a scan fails to start; nothing here sets it
     * to true.
     */
    val mRefreshStateLiveData = MutableLiveData<Boolean>()
    val mLoadStateLiveData = MutableLiveData<XSwipeRefreshLayout.LoadState>()
    private val mNewsAnalyse: NewsAnalyse = NewsAnalyse()

    init {
        // Each source writes its value into the shared entity before signalling, so
        // refreshWifiInfo always reads the latest connect info and scan list.
        mMediatorLiveData.addSource(NetworkData.instance.getConnectInfoLiveData(),
            Observer<ConnectInfo> { value ->
                mHeaderEntity.connectInfo = value
                mMediatorLiveData.setValue(true)
            })
        mMediatorLiveData.addSource(NetworkData.instance.getWifiInfoListLiveData(),
            Observer<List<WifiInfo?>?> { value ->
                mWifiInfoMoreEntity.list = value
                mMediatorLiveData.setValue(true)
            })

        // Tied to the activity's lifecycle, so refreshes run only while the activity is active and
        // stop when it is destroyed.
        mMediatorLiveData.observe(activity, Observer<Boolean> { changed ->
            if(changed){
                refreshWifiInfo()
            }

        })

        // The observers are registered first, so the results of these loads reach the mediator.
        NetworkData.instance.loadConnectInfo()
        startScan()
        loadNewsHistory()
    }

    private fun getAdFeed(): AdFeed = AdFeed(
        "news_landing",
        AdItemEntry(adId = "news_landing", activity = activity), mNewsAnalyse
    )

    private fun refreshWifiInfo() {
        LogUtils.i(TAG, "refreshWifiInfo: ")
        launch(this) {
            // With no scan result yet the repository call is skipped, but the list is still
            // rebuilt and shows the scan-empty row if permission and the toggles allow.
            mWifiInfoMoreEntity.list?.let {
                mWifiInfoMoreEntity.list = repository.refreshWifiInfoList(
                    mHeaderEntity.connectInfo,
                    it
                )
            }
            refreshMainList()
        }
    }

    fun refreshMainList() {
        // Called from the coroutine, Rx callbacks and menu clicks, so the lock keeps each rebuild
        // from reading mNewsList or the entities while another rebuild is running; a fresh list is
        // built each time so observers get a new object.
        synchronized(this) {
            LogUtils.i(TAG, "refreshWifiList: ")
            val mainList = ArrayList<Any>()
            mainList.add(mHeaderEntity)
            // Only the first failing check adds a row: without location permission, a disabled
            // Wi-Fi is not reported, and the network list appears only when all three checks pass
            // and the scan list has entries.
            if (!LocationUtils.isLocationPermission()) {
                mainList.add(WifiState.TYPE_LOCATION_PERMISSION)
            } else if (!WifiUtils.isWifiEnable()) {
                mainList.add(WifiState.TYPE_WIFI_DISABLED)
            } else if (!LocationUtils.isLocationEnable()) {
                mainList.add(WifiState.TYPE_LOCATION_DISABLE)
            } else if (mWifiInfoMoreEntity.list == null || mWifiInfoMoreEntity.list?.isEmpty() == true) {
                mainList.add(WifiState.TYPE_SCAN_EMPTY)
            } else {
                mainList.add(mWifiInfoMoreEntity)
            }
            // With no news loaded, a single ad feed fills the news area.
            if (!mNewsList.isEmpty()) {
                mainList.addAll(mNewsList)
            } else {
                mainList.add(getAdFeed())
            }
            // setValue is only allowed on the main thread; from any other thread the values are
            // posted instead.
            if (ThreadUtils.isMainThread()) {
                mRefreshStateLiveData.value = false
                mMainListLiveData.value = mainList
            } else {
                mRefreshStateLiveData.postValue(false)
                mMainListLiveData.postValue(mainList)
            }

        }
    }

    private fun showPermissionGuideActivity() {
        launch(this) {
            PermissionGuideActivity.startActivity(
                activity,
                PermissionHelper.Scene.LOCATION,
                PermissionHelper.JumpType.HOME
            )
        }
    }

    // Appends the news items and inserts an ad feed after every 2 to 4 of the new items.
    private fun wrapAdFeed(
        parentList: MutableList<NewsItemBase>,
        list: List<NewsItemBase>,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            parentList.clear()
            Statistics.stNewsShow()
        }
        LogUtils.i(
            TAG,
            "wrapAdFeed: parentList.size:" + parentList.size + " list.size:" + list.size
        )
        // Example: parentList holds 5 items and list 7. position 5, random 3 puts an ad at index 8
        // after three new items, remaining 4, position 9; random 2 puts an ad at 11, remaining 2;
        // random 4 exceeds 2, so the last two items get no ad.
        var position = parentList.size
        parentList.addAll(list)
        var remainingCount = list.size
        while (true) {
            if (remainingCount <= 0) {
                return
            }
            val random = (2..4).random()
            LogUtils.i(
                TAG,
                "wrapAdFeed: random:" + random + " remainingCount:" + remainingCount + " position:" + position
            )
            if (random > remainingCount) {
                // When random equals remainingCount the loop goes on once more, so an ad can also
                // land at the very end.
                return
            }
            position += random
            parentList.add(position, getAdFeed())
            remainingCount -= random
            // Steps past the ad just inserted so the next count starts at the following news item.
            position += 1
        }
    }

    fun connect(wifiInfo: WifiInfo, password: String?) {
        LogUtils.i(TAG, "connect: ")
        launch(this, {
            // The result is only logged; the list changes only when the network LiveData emits.
            val result = repository.iWifiData.connect(wifiInfo, password)
            LogUtils.i(TAG, "connect: result:$result")
        })
    }

    fun disconnect() {
        LogUtils.i(TAG, "disconnect: ")
        launch(this, {
            val result = repository.iWifiData.disconnect()
            LogUtils.i(TAG, "disconnect: result:$result")
        })
    }

    /** The network that the smart connect joins: the strongest scanned one but the connected one. */
    fun getSelectedWifi(): WifiInfo? =
        mWifiInfoMoreEntity.list?.filterNotNull()?.filter { it.ssid != mHeaderEntity.connectInfo.ssid }?.maxByOrNull { it.level }

    /**
     * Type 5 matches the turbo-up branch of wifiMenuClickListener.
     */
    fun getSpeedWifiMenu(): MenuItemBase = MenuItemBase(
        5,
        R.drawable.wifi_icon_pop_speed_up, "一键加速", ""
    )

    /**
     * A refresh clears mNewsList inside wrapAdFeed and leaves the load state alone; a load-more
     * sets NORMAL for a non-empty page and NO_MORE for an empty page or an error.
     */
    fun loadNews(isRefresh: Boolean) {
        repository.iNewsFeed.loadNews(isRefresh)
            .subscribe(Consumer { list ->
                wrapAdFeed(mNewsList, list, isRefresh)
                refreshMainList()
                if (!isRefresh) {
                    if (list.isNotEmpty()) {
                        mLoadStateLiveData.value = XSwipeRefreshLayout.LoadState.NORMAL
                    } else {
                        mLoadStateLiveData.value = XSwipeRefreshLayout.LoadState.NO_MORE
                    }
                }
            }, Consumer<Throwable> { e ->
                e.printStackTrace()
                if (!isRefresh) {
                    mLoadStateLiveData.value = XSwipeRefreshLayout.LoadState.NO_MORE
                }
            })
    }

    fun loadNewsHistory() {
        // Passing true clears mNewsList and records a news show; no rebuild is triggered here, so
        // history appears with the next refreshMainList.
        repository.iNewsFeed.loadHistoryNews().subscribe(Consumer { list ->
            wrapAdFeed(mNewsList, list, true)
        }, Consumer<Throwable> { e ->
            e.printStackTrace()
        })
    }

    fun removeConnect(wifiInfo: WifiInfo) {
        LogUtils.i(TAG, "removeConnect: ")
        launch(this, {
            val result = repository.iWifiData.removeConnect(wifiInfo)
            LogUtils.i(TAG, "removeConnect: result:$result")
        })
    }

    fun reportFishing(wifiInfo: WifiInfo) {
        launch(this, {
            val reportFishing = repository.iWifiData.reportFishing(wifiInfo)
            LogUtils.i(TAG, "reportFishing: result:$reportFishing")
            if (reportFishing) {
                ToastUtils.showToast("举报成功")
            } else {
                ToastUtils.showToast("举报失败")
            }
        })
    }

    fun requestLocationPermission(fragment: Fragment) {
        LogUtils.i(TAG, "requestLocationPermission: ")
        Statistics.stHomeLocationClick()
        val rxPermissions = PermissionRequester(fragment)
        // The first time, the system asks (before any request there is no rationale either); after
        // that, if the rationale check says no, the app opens its settings page and shows a guide
        // instead of the system dialog.
        rxPermissions.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .subscribe(Consumer { showRationale ->
                if (showRationale || !WifiSp.instance.wifiLocationRequested) {
                    // The flag is stored before asking, so a later denial without rationale goes
                    // to the settings path instead of asking again.
                    WifiSp.instance.wifiLocationRequested = true
                    requestLocationPermission(rxPermissions)
                } else {
                    LocationUtils.openSelfSetting()
                    showPermissionGuideActivity()
                }
            })
    }

    private fun requestLocationPermission(rxPermissions: PermissionRequester) {
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(Consumer { granted ->
            if (granted!!) {
                Statistics.stHomeLocationSuccess()
                // Once permission is granted, network data is reloaded and a new scan starts so
                // the list can leave the permission row.
                NetworkData.instance.initLoad()
                startScan()
            }
        })
    }

    /**
     * Returns false only when wifiInfo is null; otherwise the dialog is shown, and the report is
     * sent only when the confirm button is pressed.
     */
    fun showReportFishingDialog(activity: FragmentActivity, wifiInfo: WifiInfo?): Boolean {
        if (wifiInfo == null) {
            ToastUtils.showToast("wifi信息不能为空")
            return false
        }
        val fragment = CommonDialogFragment.newInstance()
            .setTitle("举报钓鱼WiFi")
            .setContent("确定要举报 " + wifiInfo.ssid + " 为钓鱼WiFi吗")
            .setOnCancelListener(View.OnClickListener { })
            .setOnConfirmListener("确定举报", object : View.OnClickListener {
                override fun onClick(v: View) {
                    reportFishing(wifiInfo)
                }

            })
        fragment.rxShow(activity.supportFragmentManager, "CommonDialogFragment")
            .subscribeBy(
                onNext = { }
            )
        return true
    }

    fun startScan() {
        launch(this, {
            val result = repository.iWifiData.startScan()
            LogUtils.i(TAG, "startScan: result:$result")
            // Only a failed start clears the refresh state here; on success the rebuild that
            // follows new scan results clears it.
            if (!result) {
                mRefreshStateLiveData.value = false
            }
        })
    }

    /**
     * Returns true for types 5, 2, 8, 10 and any unknown type; the other branches return what
     * their helper or dialog call returns. The info == null flag tells the statistics whether the
     * click came without a particular network.
     */
    fun wifiMenuClickListener(item: MenuItemBase, info: WifiInfo? = null): Boolean {
        WifiMenuStatistics.menuClick(item, info == null)
        when (item.type) {
            1 -> return WifiMenuHelper.jumpSecurityCheck(activity, info)
            5 -> FragmentRouter.startFullFragment(
                activity,
                "/wifi/fragment/turboup"
            )
            2 -> FragmentRouter.startFullFragment(
                activity,
                "/wifi/speedmeasure/main"
            )
            4 -> {
                if (item is WifiMenuItem) {
                    repository.updateWifiMenuConfig()
                    // Clearing recommend on the shared menu item and rebuilding makes the header,
                    // which holds the same item objects, show the change at once.
                    if (item.recommend) {
                        item.recommend = false
                        refreshMainList()
                    }
                }
                return WifiMenuHelper.jumpSignalBoost(activity, info)
            }
            6 -> return WifiMenuHelper.jumpWifiDetail(activity, info)
            7 -> return showReportFishingDialog(activity, info)
            8 -> disconnect()
            9 -> return WifiMenuHelper.showInputPasswordDialog(
                activity,
                info
            )
            10 -> WifiUtils.openWifiSetting()
        }
        return true
    }
}
