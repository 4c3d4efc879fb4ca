package com.vellafen.module.wifi.model

enum class WifiConnectStatus { CONNECTED, DISCONNECTED }

/** What a connect or disconnect request came to. */
class WifiEvent(val state: WifiConnectStatus, val isSuccess: Boolean)
