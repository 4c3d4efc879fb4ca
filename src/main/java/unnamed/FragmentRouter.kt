package unnamed

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the fragment of a route full screen, in the container activity (/data/activity/empty/fullscreen). */
object FragmentRouter {
    @JvmStatic
    fun startFullFragment(activity: FragmentActivity, path: String) {
        ARouter.getInstance().build("/data/activity/empty/fullscreen").withString("fragment", path).navigation(activity)
    }
}
