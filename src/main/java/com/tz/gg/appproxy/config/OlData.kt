package com.tz.gg.appproxy.config

import unnamed.TabCtl
import unnamed.ToutiaoConfigData

/** The online config's content. */
data class OlData(
    val tabCtl: TabCtl? = null,
    val newsFeedCfg: NewsFeedCfg? = null,
    val toutiaoNews: ToutiaoConfigData? = null
)

/** The news feed's source: its SDK type and the Baidu feed's app id. */
data class NewsFeedCfg(val sdkType: String = "", val baiduId: String = "")
