package com.vellafen.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import java.io.File
import java.net.JarURLConnection

/**
 * Lets the real arouter-api find the route tables kapt generated when no dex file exists (Robolectric): seeds ARouter's
 * own router-map cache, which LogisticsCenter.init reads instead of scanning dex files when ARouter is not debuggable
 * and the app's version equals the one cached, then (re-)initialises ARouter with this test's Application.
 */
object ARouterRobolectric {
    private const val ROUTES = "com/alibaba/android/arouter/routes"

    fun init(app: Application) {
        seed(app)
        reset() // the Application may have run ARouter.init already (without the cache), or an earlier test did
        ARouter.init(app)
    }

    /** Writes the route tables into ARouter's cache, where its next init reads them. */
    @Suppress("DEPRECATION") // ARouter compares the int versionCode
    fun seed(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeTables())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }

    /** ARouter keeps its state in statics, which outlive a test's Application: forget it (public API only). */
    fun reset() {
        try {
            ARouter.getInstance().destroy() // hasInit = false (logs "Destroy can be used in debug mode only!")
        } catch (notInitialised: InitException) {
        }
        LogisticsCenter.suspend() // clears the Warehouse: groups, routes, providers, interceptors
    }

    /** Every ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$* class on the class path. */
    private fun routeTables(): Set<String> =
        javaClass.classLoader!!.getResources(ROUTES).toList().flatMap { url ->
            if (url.protocol == "jar") {
                (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("$ROUTES/") }.map { it.substringAfterLast('/') }
            } else {
                File(url.toURI()).list()!!.toList()
            }
        }.filter { it.endsWith(".class") && !it.contains("\$\$Group\$\$") }
            .map { ROUTES.replace('/', '.') + "." + it.removeSuffix(".class") }
            .toSet()
}
