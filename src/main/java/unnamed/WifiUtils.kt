/*
 * Tells whether the wifi radio is on, through the system WifiManager, and opens the system wifi
 * settings screen in a new task from AppContext.app.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings

/** The wifi radio switch and the system wifi settings. */
object WifiUtils {
    @JvmStatic
    fun isWifiEnable(): Boolean =
        (AppContext.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled

    @JvmStatic
    fun openWifiSetting() {
        AppContext.app.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
