package unnamed

import android.app.Activity
import android.content.Context

/** Hands on an activity as the context. */
class ActivityAppDelegate(private val activity: Activity) : BaseAppDelegate {
    override fun getContext(): Context = activity
}
