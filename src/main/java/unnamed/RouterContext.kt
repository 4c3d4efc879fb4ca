package unnamed

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Navigates from [activity]: routes are built with [aRouter] and opened from [baseContext]. */
class RouterContext(activity: Activity) {
    val aRouter: ARouter = ARouter.getInstance()
    val baseContext: Context = activity
}
