package com.tz.gg.pipe.page

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import unnamed.AppStore
import unnamed.PipeRoutes

/** Shows full screen the fragment a page put in the [AppStore] under [KEY_FRAGMENT] before opening this route. */
@Route(path = PipeRoutes.PAGE_FULLSCREEN_CONTAINER)
class FullscreenContainerActivity : ViActivity() {
    override fun initLayout() {
        // A recreated page keeps the fragment that the system restored with its state.
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        val fragment = AppStore.getInstance().remove(KEY_FRAGMENT) as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        const val KEY_FRAGMENT = "Contain:Fragment"
    }
}
