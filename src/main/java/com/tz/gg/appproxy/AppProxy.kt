package com.tz.gg.appproxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.provider.Settings
import com.dn.vi.app.repo.kv.KvLite
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppContext
import unnamed.MetaUtils
import unnamed.AdConfig
import unnamed.CoreAnalyse
import unnamed.VLog
import unnamed.XyxConfig

/**
 * The app's proxy to its configuration and services.
 */
object AppProxy {

    // start: online config
    /** The vendor's "mm" config (e.g. its "audit" entry), once it is known. */
    val mmConfigLiveData: LiveData<Map<String, String>?> = MutableLiveData()

    val mmConfig: Map<String, String>?
        get() = mmConfigLiveData.value

    // ids: the channel of the manifest; the vendor SDK's project id, lsn and oaid once it has set them
    val channel: String
        get() = MetaUtils.getMetaValue(AppContext.app, "com.app.sdk.channel", "")
    var projectId: String = ""
    var lsn: String = ""
    var oaid: String = ""

    val deviceId: String
        get() = Settings.Secure.getString(AppContext.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** When the app was installed. */
    val bootTime: Single<Long>
        get() = Single.fromCallable {
            AppContext.app.packageManager.getPackageInfo(AppContext.app.packageName, 0).firstInstallTime
        }

    val coreExtensions = CoreExtensions()

    class CoreExtensions {
        /** The agreement dialog's style last given by the server (0 the default). */
        fun getCachedAgreementStyle(): Int = KvLite.getInt("agreement:style")
    }

    // ads: ad config
    /** The ad positions of the online config; null until it has loaded. */
    var adConfig: AdConfig? = null

    /** The ad config's load state: 0 until it is loaded. */
    val adCfgState = AtomicInteger(0)

    /** The raw native ad config as the server gave it, if any. */
    var rawAdConfig: String? = null

    fun testGetADCfg(): String? = rawAdConfig

    /** The app's own ads (api ads) of the online config. */
    var xyxConfig: XyxConfig? = null

    val log: VLog.ScopedLogger = VLog.scoped("proxy")

    val coreAnalyse = CoreAnalyse()

    /** True once [AdsStart.init] ran at process start. */
    var isInited = false
        internal set
}
