package shared.platform.sdk.core

import android.content.pm.PackageManager
import com.vellafen.app.R
import unnamed.AppHolder

/**
 * The app's identity and settings: the version from the package, the key, company and channel from the
 * manifest's meta-data (the proxy SDK's keys), and the address of the update check.
 */
object AppConfig {

    /** Where VersionAction asks for the newest version; empty means the address in the resources. */
    @JvmStatic
    var updateUrl: String = ""
        get() = field.ifEmpty { AppHolder.INSTANCE.getString(R.string.about_update_url) }

    @JvmStatic
    fun getVersionName(): String {
        val app = AppHolder.INSTANCE.app
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getAppKey(): String = meta("com.app.sdk.appkey")

    @JvmStatic
    fun getAppCompany(): String = meta("com.app.sdk.company")

    @JvmStatic
    fun getChannel(): String = meta("com.app.sdk.channel")

    private fun meta(key: String): String {
        val app = AppHolder.INSTANCE.app
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
