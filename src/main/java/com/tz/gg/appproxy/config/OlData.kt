package com.tz.gg.appproxy.config

import unnamed.DeepLinkItem
import unnamed.LockConfig
import unnamed.TabCtl
import unnamed.ToutiaoConfigData

/** The online config's content. */
data class OlData(
    val tabCtl: TabCtl? = null,
    val newsFeedCfg: NewsFeedCfg? = null,
    val toutiaoNews: ToutiaoConfigData? = null,
    val lockCtl: LockConfig? = null,
    val deepLinkCfg: DeepLinkCfg? = null,
    val publicCtl: PublicCtl? = null,
    /** False for a config the server gave empty. */
    val available: Boolean = true
)

/** The deep links of the online config. */
data class DeepLinkCfg(val available: Boolean = false, val items: List<DeepLinkItem>? = null)

/** App-wide switches: the wallpaper service ("1" on). */
data class PublicCtl(val wallpaper: String = "0")

/** The news feed's source: its SDK type and the Baidu feed's app id. */
data class NewsFeedCfg(val sdkType: String = "", val baiduId: String = "")
