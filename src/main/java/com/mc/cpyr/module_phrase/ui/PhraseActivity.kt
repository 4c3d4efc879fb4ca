/*
 * Sets up the phrase screen. It reads the routed isUnlock extra and, when that is set, marks the
 * video-ad tracker source as UNLOCK; it then tints the status bar and fills the window with the
 * fragment resolved from "/phrase/new".
 */
package com.mc.cpyr.module_phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_phrase.R
import kotlin.jvm.JvmField
import unnamed.StatusBarUtils
import unnamed.VideoAdEventTracker

@Route(path = "/phrase/main")
class PhraseActivity : ViActivity() {

    /**
     * ARouter injection fills this from the launch extra named "isUnlock"; it stays false when
     * that extra is absent.
     */
    @Autowired(name = "isUnlock")
    @JvmField
    var isUnlock = false

    override fun initLayout() {
        // Injection must run before the check below, or isUnlock is still its default false.
        ARouter.getInstance().inject(this)
        if (isUnlock) {
            VideoAdEventTracker.INSTANCE.source = Source.UNLOCK
        }
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.PhraseStatusBar)
        )
        val newFragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        val newFragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment fills the root content view and is tagged with its simple class name, so it
        // can be looked up later.
        newFragmentTransaction.replace(
            android.R.id.content,
            newFragment,
            newFragment::class.java.simpleName
        ).commit()
    }
}
