package app.kit.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter

/** Places the fragment of a route into a container; a route that does not resolve to a fragment is left out. */
class FragmentHelper private constructor() {

    companion object {
        @JvmField
        val instance = FragmentHelper()
    }

    fun addFragment(fragmentManager: FragmentManager, routePath: String, containerId: Int) {
        val fragment = ARouter.getInstance().build(routePath).navigation() as? Fragment ?: return
        fragmentManager.beginTransaction().replace(containerId, fragment, routePath).commitAllowingStateLoss()
    }
}
