package com.mc.cpyr.module_cornucopia.view.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.app.ViFragment
import com.mc.cpyr.module_cornucopia.R
import com.mc.cpyr.module_cornucopia.view.UnlockRedPacketFragment
import unnamed.RedPacketNavigator
import unnamed.Router
import unnamed.StatusBarUtil
import unnamed.VLog

class UnlockRedPacketActivity : ViActivity(), RedPacketNavigator {

    private val log: VLog.ScopedLogger
        get() = VLog.scoped(
            UnlockRedPacketActivity::class.java.simpleName
        )

    override fun initLayout() {

        StatusBarUtil.setStatusBarColor(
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
        val fmtSplash = Router.getInstance()
            .build("/app/splash")
            .withString("url", "/cornucopia/fmt/unlock")
            .navigation() as (ViFragment<*, *>)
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
