package com.vellafen.apilib.ad.entity

/** Where one waterfall ad load or show stands. */
enum class AdStatus {
    NORMAL, LOADING, LOAD_SUCCESS, LOAD_FAILED, SHOW_SUCCESS, SHOW_FAILED, CLICK, CLOSE
}
