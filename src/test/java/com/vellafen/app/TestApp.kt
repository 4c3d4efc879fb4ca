package com.vellafen.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.tz.gg.appproxy.AppProxy
import com.vellafen.apiimpllib.ad.manager.cache.AdCacheManager
import org.robolectric.Shadows.shadowOf
import unnamed.AppHolder
import unnamed.NetworkMonitor

/**
 * The app as Robolectric hosts it (robolectric.properties): there is no dex for ARouter to scan, so its route tables
 * are seeded before the app's own start; and the process-wide state that an earlier test's app left is forgotten,
 * as a new process would have none. Then it does what Android does before the app's onCreate and Robolectric does
 * not: it names the process and creates the manifest's content providers (App Startup, OkDownload). Its network
 * reaches the internet, as a device's does (Robolectric's default network lacks that capability).
 */
class TestApp : App() {
    override fun onCreate() {
        ARouterRobolectric.seed(this)
        ARouterRobolectric.reset()
        AppHolder.baseAppComponent = null
        AppProxy.isInited = false
        NetworkMonitor.INSTANCE.setNetwork(true)
        val cm = getSystemService(ConnectivityManager::class.java)!!
        cm.getNetworkCapabilities(cm.activeNetwork)?.let {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, it)
        }
        for (type in listOf("msg", "video", "splash")) {
            while (AdCacheManager.getInstance().get(type) != null) continue // no loaded ads left in the cache
        }
        installProviders()
        super.onCreate()
    }

    private fun installProviders() {
        applicationInfo.processName = packageName
        forget(AppInitializer::class.java, "sInstance") // App Startup, WorkManager and FileProvider's paths: once a process
        forget(WorkManagerImpl::class.java, "sDefaultInstance")
        forget(WorkManagerImpl::class.java, "sDelegatedInstance")
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        for (provider in info.providers.orEmpty()) {
            (Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, provider)
        }
    }

    private fun forget(type: Class<*>, field: String) = type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
}
