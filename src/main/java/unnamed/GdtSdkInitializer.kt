package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.qq.gdt.action.GDTAction

/** Starts Tencent's GDT user-action SDK with the ids of the manifest's meta-data GDT_ACTION_SET_ID and GDT_APP_SECRET_KEY. */
class GdtSdkInitializer(private val context: Context) {
    fun initSDK() {
        val meta = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val setId = meta?.get("GDT_ACTION_SET_ID")?.toString()
        val secretKey = meta?.getString("GDT_APP_SECRET_KEY")
        if (setId.isNullOrEmpty() || secretKey.isNullOrEmpty()) {
            VLog.w("gdt action ids missing")
            return
        }
        GDTAction.init(context.applicationContext, setId, secretKey)
    }
}
