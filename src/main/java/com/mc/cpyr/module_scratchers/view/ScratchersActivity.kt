/*
 * Sets up the scratchers screen: it tints the status bar and places the fragment resolved from
 * "/scratchers/pages/home" into the window's root content view.
 */
package com.mc.cpyr.module_scratchers.view

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.vellafen.app.R
import unnamed.StatusBarUtils

@Route(path = "/scratchers/pages/main")
class ScratchersActivity : ViActivity() {


    override fun initLayout() {
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorStatusBar)
        )
        // The cast throws if the route yields null or anything that is not a Fragment.
        val newFragment = ARouter.getInstance()
            .build("/scratchers/pages/home")
            .navigation() as Fragment

        // No tag is given, so the fragment can be found only by container id.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, newFragment).commit()
    }
}
