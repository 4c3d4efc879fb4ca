package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Location permission and location switch, which wifi scans need. */
object LocationUtils {
    @JvmStatic
    fun isLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        AppContext.app, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isLocationEnable(): Boolean =
        LocationManagerCompat.isLocationEnabled(AppContext.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Opens the system's location switch. */
    @JvmStatic
    fun openLocation() {
        AppContext.app.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens this app's page in the system settings, where its permissions are granted. */
    @JvmStatic
    fun openSelfSetting() {
        AppContext.app.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", AppContext.app.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
