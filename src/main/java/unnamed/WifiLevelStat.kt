/*
 * Each public function sends one fixed event name through st, which passes the key to
 * AnalyticsDispatcher as the event label.
 */
package unnamed

/** The result landing pages' events, each with the result's key as its label. */
object WifiLevelStat {
    private fun st(event: String, key: String) = AnalyticsDispatcher.INSTANCE.onEventLabel(event, key)

    fun stWifiLevelShow(key: String) = st("wifi_level_show", key)

    fun stWifiLevelAdShow(key: String) = st("wifi_level_ad_show", key)

    fun stWifiLevelAdClick(key: String) = st("wifi_level_ad_click", key)

    fun stWifiLevelBackButtonTopClick(key: String) = st("wifi_level_back_button_top_click", key)

    /**
     * The lowercase "right" is only in the function name; the event sent is
     * wifi_level_back_button_right_click.
     */
    fun stWifiLevelBackButtonrightClick(key: String) = st("wifi_level_back_button_right_click", key)

    fun stWifiLevelBeforeAdShow(key: String) = st("wifi_level_before_ad_show", key)

    fun stWifiLevelBeforeAdClick(key: String) = st("wifi_level_before_ad_click", key)

    fun stWifiLevelBeforeAdCloseClick(key: String) = st("wifi_level_before_ad_close_click", key)
}
