package com.tz.gg.kits.deeplink

/** The ad a deep link of the form /<position>/<page> shows before its page: the splash ad or the awaken ad dialog. */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    AWAKEN("awaken")
}
