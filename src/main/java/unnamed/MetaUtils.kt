package unnamed

import android.content.Context
import android.content.pm.PackageManager

object MetaUtils {
    /** The application's manifest meta-data [key] as text, or [default] when it has none. */
    @JvmStatic
    fun getMetaValue(context: Context, key: String, default: String): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: default
    } catch (e: PackageManager.NameNotFoundException) {
        default
    }
}
