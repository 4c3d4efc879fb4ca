/*
 * Checks for an app update when run. A coroutine tied to the activity's lifecycle fetches the
 * update map on the IO dispatcher. Back on the main thread, it either shows a toast or hands the
 * map to UpdateManager. Any exception from fetch is logged and reported with a toast, which ends
 * the check.
 */
package shared.platform.sdk.core.version

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.brilavan.core.common.download.ApkDownloader
import com.brilavan.core.common.update.UpdateInfo
import com.brilavan.core.common.update.UpdateManager
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import shared.platform.sdk.core.AppConfig
import unnamed.AppHolder
import unnamed.VLog

/**
 * The update check of the about page: asks [AppConfig.updateUrl] (with the current version) for the update
 * info, a JSON object of UpdateInfo's keys. An empty flag means the app is up to date; otherwise UpdateManager
 * shows the update prompt.
 */
class VersionAction(private val activity: FragmentActivity) : Runnable {

    override fun run() {
        // lifecycleScope cancels the check when the activity is destroyed, so no toast or prompt
        // reaches a finished activity.
        activity.lifecycleScope.launch {
            val update = try {
                // fetch blocks on the network call, so it runs off the main thread.
                withContext(Dispatchers.IO) { fetch() }
            } catch (e: Exception) {
                VLog.scoped("update").e("update check failed", e)
                Toast.makeText(activity, "检查更新失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // UpdateInfo is built from the map here only to read its flag; the raw map is what
            // checkUpdate receives.
            if (UpdateInfo(update).flag.isNullOrEmpty()) {
                Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
            } else {
                val manager = UpdateManager.getInstance()
                // The downloader is set on the shared manager, bound to this activity, before
                // checkUpdate runs.
                manager.apkDownloader = ApkDownloader(activity)
                manager.checkUpdate(update, activity, false)
            }
        }
    }

    private fun fetch(): HashMap<String, String> {
        // toHttpUrl throws for a malformed address, and run catches that just like a network
        // failure.
        val url = AppConfig.updateUrl.toHttpUrl().newBuilder()
            .addQueryParameter("version", AppConfig.getVersionName())
            .build()
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "update check: HTTP ${response.code}" }
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            return AppHolder.INSTANCE.appComponent.gson.fromJson(response.body!!.string(), type)
        }
    }
}
