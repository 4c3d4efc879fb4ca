package com.tz.gg.appproxy.config.bean

/** Which phone makers get the wallpaper service ("1" on). */
data class WpManufacturerCtrl(
    val oppo: String = "0",
    val vivo: String = "0",
    val mi: String = "0",
    val huawei: String = "0"
)
