package unnamed

import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader
import com.vellafen.app.R
import com.vellafen.module.wifi.bus.EventBusUtils
import com.vellafen.module.wifi.connect.WifiConnector
import com.vellafen.module.wifi.data.db.WifiDataBase
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.gen.WifiSp
import com.vellafen.module.wifi.model.WifiConnectStatus
import com.vellafen.module.wifi.model.WifiEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The wifi home's data: its menu (the signal boost item recommended until it is opened that day, WifiSp's menu
 * config holding that day), the networks with what WifiDataBase keeps of them, the wifi actions and the news.
 */
class WifiRepository {

    val wifiMainMenuList: List<WifiMenuItem> = listOf(
        WifiMenuItem(1, R.drawable.wifi_icon_menu, "安全检测", "检测WiFi是否安全"),
        WifiMenuItem(2, R.drawable.wifi_icon_menu, "网络测速", "测一测网速"),
        WifiMenuItem(4, R.drawable.wifi_icon_menu, "信号增强", "增强WiFi信号", WifiSp.instance.wifiMainMenuConfig != today()),
        WifiMenuItem(5, R.drawable.wifi_icon_pop_speed_up, "一键加速", "释放内存")
    )

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** The recommended item was opened: no badge again today. */
    fun updateWifiMenuConfig() {
        WifiSp.instance.wifiMainMenuConfig = today()
    }

    private val dao get() = WifiDataBase.instance.getWifiInfoDao()

    /** The scanned networks with their saved password and report; the connected one first. */
    suspend fun refreshWifiInfoList(connectInfo: ConnectInfo, list: List<WifiInfo?>): List<WifiInfo?>? =
        withContext(Dispatchers.IO) {
            list.filterNotNull().map { scanned ->
                dao.query(scanned.ssid)?.let { scanned.copy(password = it.password, fishing = it.fishing) } ?: scanned
            }.sortedByDescending { it.ssid == connectInfo.ssid }
        }

    val iWifiData = WifiData()

    inner class WifiData {
        /** Joins the network with [password], else with the one saved for it; a join saves the password given. */
        suspend fun connect(wifiInfo: WifiInfo, password: String?): Boolean = withContext(Dispatchers.IO) {
            val saved = dao.query(wifiInfo.ssid)
            val result = WifiConnector.instance.connect(wifiInfo, password ?: saved?.password)
            if (result && password != null) dao.insert((saved ?: wifiInfo).copy(password = password))
            EventBusUtils.post(WifiEvent(WifiConnectStatus.CONNECTED, result))
            result
        }

        suspend fun disconnect(): Boolean = withContext(Dispatchers.IO) {
            WifiConnector.instance.disconnect().also { EventBusUtils.post(WifiEvent(WifiConnectStatus.DISCONNECTED, it)) }
        }

        /** Forgets the network and its saved password. */
        suspend fun removeConnect(wifiInfo: WifiInfo): Boolean = withContext(Dispatchers.IO) {
            dao.query(wifiInfo.ssid)?.let { dao.insert(it.copy(password = null)) }
            WifiConnector.instance.removeConnect(wifiInfo)
        }

        suspend fun reportFishing(wifiInfo: WifiInfo): Boolean = withContext(Dispatchers.IO) {
            dao.insert((dao.query(wifiInfo.ssid) ?: wifiInfo).copy(fishing = true))
            true
        }

        suspend fun startScan(): Boolean = withContext(Dispatchers.IO) { WifiConnector.instance.startScan() }
    }

    val iNewsFeed = NewsFeed()

    inner class NewsFeed {
        private val loader by lazy { BaiduNewsCompatLoader("wifi", OnlineConfig.olData?.newsFeedCfg?.baiduId.orEmpty()) }

        fun loadNews(isRefresh: Boolean): Observable<List<NewsItemBase>> = loader.loadFeeds(isRefresh)
            .doOnSuccess { if (isRefresh) history = it }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()

        /** The first page that the last refresh brought. */
        fun loadHistoryNews(): Observable<List<NewsItemBase>> = Observable.just(history)
    }

    companion object {
        private var history: List<NewsItemBase> = emptyList()
    }
}
