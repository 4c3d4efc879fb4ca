/*
 * Hosts the red-packet unlock screen. On layout init it tints the status bar, logs any deep-link
 * path and query, and shows a splash fragment from ARouter that is given the unlock route as its
 * url. go2Path ignores its argument and always swaps in UnlockRedPacketFragment.
 */
package com.mc.cpyr.module_cornucopia.view.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.module_cornucopia.view.UnlockRedPacketFragment
import com.vellafen.app.R
import unnamed.RedPacketNavigator
import unnamed.StatusBarUtils
import unnamed.VLog

class UnlockRedPacketActivity : ViActivity(), RedPacketNavigator {

    /**
     * A getter, so each log call asks VLog for a new scoped logger.
     */
    private val log: VLog.ScopedLogger
        get() = VLog.scoped(
            UnlockRedPacketActivity::class.java.simpleName
        )

    override fun initLayout() {

        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(
                this,
                R.color.colorUnlockReaPacketBar
            )
        )
        intent.data?.let {
            val pathSegments = it.pathSegments
            val uriQuery = it.query
            log.d("pathSegments -> $pathSegments   uriQuery->$uriQuery")
        }
        switchSplash()
    }

    override fun switchSplash() {
        val fmtSplash = ARouter.getInstance()
            .build("/app/splash")
            .withString("url", "/cornucopia/fmt/unlock")
            .navigation() as Fragment
        // Both transactions replace the root content view, so the splash and unlock fragments are
        // never shown together. commitAllowingStateLoss still commits after the state is saved,
        // but the change can be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(android.R.id.content, fmtSplash)
            .commitAllowingStateLoss()
    }

    override fun go2Path(path: String) {
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(android.R.id.content, UnlockRedPacketFragment())
            .commitAllowingStateLoss()
    }
}
