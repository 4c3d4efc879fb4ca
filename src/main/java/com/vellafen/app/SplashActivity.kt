package com.vellafen.app

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity

/**
 * The launcher: shows the splash page (/app/splash), which goes on to the main screen.
 */
class SplashActivity : ViActivity() {
    override fun initLayout() {
        val splash = ARouter.getInstance().build("/app/splash").navigation() as Fragment
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, splash)
            .commit()
    }
}
