/*
 * Forwards only resume and pause to MobclickAgent. The other lifecycle hooks are empty overrides
 * that the interface requires.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.umeng.analytics.MobclickAgent

/** With Umeng's manual page mode, tells Umeng each activity's resume and pause. */
class UmengActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Each resume is matched by the pause below, so Umeng gets paired calls for every activity.
     */
    override fun onActivityResumed(activity: Activity) = MobclickAgent.onResume(activity)

    override fun onActivityPaused(activity: Activity) = MobclickAgent.onPause(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
