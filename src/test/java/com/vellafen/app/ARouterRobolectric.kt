package com.vellafen.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import java.io.File
import java.net.JarURLConnection

/**
 * Seeds ARouter's own route cache with the generated tables on the class path (Robolectric has no dex to
 * scan), then initialises ARouter; never call ARouter.openDebug() in tests.
 */
object ARouterRobolectric {
    private const val ROUTES = "com/alibaba/android/arouter/routes"

    @Suppress("DEPRECATION") // ARouter compares the int versionCode
    fun init(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeTables())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        reset()
        ARouter.init(app)
    }

    fun reset() {
        try { ARouter.getInstance().destroy() } catch (notInitialised: InitException) {}
        LogisticsCenter.suspend()
    }

    /** Every ARouter$$Root$$*, $$Providers$$*, $$Interceptors$$* class on the class path (folders and jars). */
    private fun routeTables(): Set<String> =
        javaClass.classLoader!!.getResources(ROUTES).toList().flatMap { url ->
            if (url.protocol == "jar") (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                .map { it.name }.filter { it.startsWith("$ROUTES/") }.map { it.substringAfterLast('/') }
            else File(url.toURI()).list()!!.toList()
        }.filter { it.endsWith(".class") && !it.contains("\$\$Group\$\$") }
            .map { ROUTES.replace('/', '.') + "." + it.removeSuffix(".class") }.toSet()
}
