package com.tz.gg.appproxy.config

import unnamed.TabCtl

/** The online config's content. */
data class OlData(val tabCtl: TabCtl? = null)
