package unnamed

import android.app.Activity
import android.content.Context

/** Hands on a fragment's activity, looked up on first use. */
class FragmentAppDelegate(private val activity: Lazy<Activity>) : BaseAppDelegate {
    override fun getContext(): Context = activity.value
}
