package com.tz.gg.zz.lock.v

import android.app.WallpaperManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.zz.lock.HomeKeyReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lib.app.feature.common.AuditStore
import lib.app.feature.common.LockTypeQueue
import lib.app.feature.common.remote.locktype.LockTypes
import lib.app.feature.event.screen.ScreenResumeEvent
import lib.app.feature.lockscreen.base.BaseLockActivity
import lib.app.feature.lockscreen.card.CardScreens
import lib.app.feature.lockscreen.core.LockScreenManager
import lib.app.feature.lockscreen.core.LockTypeRegistry
import lib.app.feature.lockscreen.core.RequestCloseEvent
import lib.app.feature.lockscreen.core.ShowPolicy
import lib.app.feature.lockscreen.core.battery.BatteryScreens
import lib.app.feature.lockscreen.core.battery.LockTypeHolder
import lib.device.util.platform.PlatformChecks
import lib.host.kit.core.lock.pipeline.LockPipeline
import lib.host.kit.core.lock.screen.LockContent
import lib.host.kit.core.lock.screen.LockFragment
import lib.host.kit.core.lock.screen.LockScreenHost
import lib.host.kit.core.lock.screen.ResourceProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lib.sense.core.stat.EventTracker
import unnamed.Logs.lockLog as logger

/**
 * Activity that shows the lock screen content.
 */
internal class PresentLkScActivity : BaseLockActivity(), HomeKeyReceiver.Listener,
    LockScreenHost {

    /**
     * Set by the lock-type step and read later by setWindowBackground and showContent, so that
     * step must run before them; it stays "TYPE_NEWS" until then.
     */
    var screenType: String = "TYPE_NEWS"

    private val homeKeyReceiver by lazy { HomeKeyReceiver(this) }

    private val ignoreBack = IgnoreBackCallback()

    /** Whether this instance activated the manager: a second one, finished at once, did not. */
    private var activated = false

    /**
     * Swallows back presses while the lock screen is shown.
     */
    private inner class IgnoreBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logger.info("ignore back key!")
        }
    }

    private fun applyFullscreenFlags() {
        // layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val visibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.decorView.systemUiVisibility = visibility
    }

    private fun setWindowBackground(type: String) {
        if (type == "TYPE_CARDS") {
            // try wallpaper
            var wallpaper: Drawable? = null
            try {
                val manager = WallpaperManager.getInstance(ResourceProvider.context())
                wallpaper = manager.drawable
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (wallpaper != null) {
                window.setBackgroundDrawable(wallpaper)
            } else {
                // Opaque black when no wallpaper can be read, for example when getInstance or
                // drawable throws.
                window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            }
        } else {
            // Opaque white background for the news screen.
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    private fun shouldShow(): Single<Boolean> {
        if (ShowPolicy.isAlwaysShow()) {
            return Single.just(true)
        }
        return ShowPolicy.checkShow()
    }

    private fun buildErrorParams(code: Int): MutableMap<String, String> {
        return arrayMapOf<String, String>("errCode" to code.toString())
    }

    private fun emptyParams(): Map<String, String> {
        return emptyMap()
    }

    private fun observeLifecycle() {
        lifecycle.addObserver(object : LifecycleEventObserver {

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        EventBus.getDefault().register(this@PresentLkScActivity)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        EventBus.getDefault().unregister(this@PresentLkScActivity)
                        // The observer removes itself on destroy, so nothing keeps a reference to
                        // the finished activity.
                        lifecycle.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Passing null to super.onCreate skips restoring saved fragments, so a recreated activity does
     * not stack old lock fragments under the ones showContent adds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        logger.debug("lockScreen presentActivity created")
        // Only one lock screen at a time: a second instance finishes at once while the manager
        // reports an active one.
        if (LockScreenManager.getInstance().isActive) {
            logger.warn("already has a lockscreen")
            finish()
            return
        }
        LockScreenManager.getInstance().activate()
        activated = true
        EventTracker.log("B_lock_screen_started", emptyParams())
        applyFullscreenFlags()
        onBackPressedDispatcher.addCallback(this, ignoreBack)
        val scope = coroutineScope()
        val pipeline = LockPipeline.create()
        pipeline.setOnFinish(Runnable { finish() })
        pipeline.addStep(object : LockPipeline.Step() {
            override suspend fun run(): Any {
                // stop when audit mode is on
                val auditOn = AuditStore.auditConfig()?.isAuditOn() ?: false
                if (auditOn) {
                    logger.warn("audit on, lockscreen closed.")
                    EventTracker.log("lock_screen_fail", buildErrorParams(130))
                }
                // A false result here means audit mode is on; that case is logged as errCode 130.
                return !auditOn
            }
        })
        pipeline.addStep(object : LockPipeline.Step() {

            override suspend fun run(): Any {
                return suspendCoroutine<Boolean> { continuation ->
                    val cont = LockPipeline.WrappedContinuation(continuation)
                    val lockTypes = LockTypeRegistry.getLockTypes()
                    // order the lock types by priority and take the first one
                    val queue = LockTypeQueue<LockTypes.LockType>()
                    lockTypes.forEachIndexed { _, type ->
                        queue.add(LockTypeQueue.Entry(type), type.priority())
                    }
                    var lockType: LockTypes.LockType? = null
                    // If polling throws, lockType stays null and the step resumes with false.
                    try {
                        lockType = queue.poll()
                    } catch (ex: Exception) {
                    }
                    logger.debug("find lock type: " + lockType)
                    if (lockType == null) {
                        cont.resumeWith(Result.success(false))
                    } else {
                        // Compares against the value just read, so the holder is replaced only if
                        // no other writer changed it between the get and the set.
                        LockTypeHolder.getInstance()
                            .compareAndSet(LockTypeHolder.getInstance().get(), lockType)
                        // Only the "card" type gets the card screen; every other type falls back
                        // to the news screen.
                        if (lockType.type() == "card") {
                            screenType = "TYPE_CARDS"
                        } else {
                            screenType = "TYPE_NEWS"
                        }
                        cont.resumeWith(Result.success(true))
                    }
                }
            }
        })
        pipeline.addStep(object : LockPipeline.Step() {

            override suspend fun run(): Any {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                )
                setWindowBackground(screenType)
                // setShowWhenLocked exists from API 27, so older devices rely on the window flag
                // added above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setShowWhenLocked(true)
                }
                return true
            }
        })
        pipeline.addStep(object : LockPipeline.Step() {

            override suspend fun run(): Any {
                return suspendCoroutine<Boolean> { continuation ->
                    val cont = LockPipeline.WrappedContinuation(continuation)
                    shouldShow()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                logger.report(it, "fetch lock display cond fail")
                                cont.resumeWith(Result.success(true)) // ignore the error and keep showing
                            },
                            onSuccess = {
                                if (!it) {
                                    // A false result from the show policy is logged as errCode 20;
                                    // an error from the policy still lets the screen show.
                                    logger.debug("lockScreen presentActivity finish because of rate or delayTime or limitNum")
                                    EventTracker.log(
                                        "lock_screen_fail",
                                        buildErrorParams(20)
                                    )
                                }
                                cont.resumeWith(Result.success(it))
                            }
                        )
                }
            }
        })
        pipeline.addStep(object : LockPipeline.Step() {

            override suspend fun run(): Any {
                // The pipeline runs after ON_CREATE has passed, but a newly added observer is
                // replayed the missed events, so the EventBus registration happens here at once.
                observeLifecycle()
                prepareScreen()

                showContent()

                // init home key receiver
                homeKeyReceiver.setListener(this@PresentLkScActivity)
                return true
            }
        })

        scope.launch {

            pipeline.execute()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The flags are applied again on every resume and whenever focus returns, because the
        // system can clear them while the window is in the background.
        applyFullscreenFlags()
        logger.debug("lockScreen presentActivity onResume")
        if (PlatformChecks.isLegacyDevice()) {
            EventBus.getDefault().post(
                ScreenResumeEvent()
            )
        }
    }

    override fun dismiss() {
        // Does nothing once finishing; the back dispatch, no longer ignored, closes the screen, and
        // if it throws, the activity finishes directly.
        if (!isFinishing) {
            try {
                ignoreBack.isEnabled = false
                onBackPressed()
            } catch (ex: Exception) {
                finish()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applyFullscreenFlags()
        }
    }

    override fun onPause() {
        super.onPause()
        logger.debug("lockScreen presentActivity onPause (" + isFinishing + ")")
        // Deactivating as soon as the activity is finishing frees the manager before onDestroy, so
        // a new lock screen started in between is not refused.
        if (isFinishing && activated) {
            LockScreenManager.getInstance().deactivate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.debug("lockScreen presentActivity onDestroy")
        // Only the instance that activated the manager frees it, not a second one that finished at once.
        if (activated) LockScreenManager.getInstance().deactivate()
    }

    override fun onHomeKeyPressed() {
        logger.debug("lockScreen detected homeKey click")
        dismiss()
    }

    private fun addFragment(fragment: LockFragment, tag: String?) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(android.R.id.content, fragment, tag)
        // The steps run in a coroutine and can finish after the state is saved, when a plain
        // commit would throw.
        transaction.commitAllowingStateLoss()
    }

    private fun showContent() {
        var lockContent: LockContent? = null
        var fragmentTag: String? = "batteryCharge"
        if (screenType == "TYPE_NEWS") {
            logger.debug("lockScreen presentActivity add batteryScreen")
            lockContent = BatteryScreens.create()
        } else if (screenType == "TYPE_CARDS") {
            logger.debug("lockScreen presentActivity add cardScreen")
            lockContent = CardScreens.create()
            fragmentTag = "CardScreenFragment"
        }
        // A screenType that matches neither branch leaves lockContent null, and the screen is
        // dismissed instead of staying empty.
        if (lockContent != null) {
            addFragment(lockContent, fragmentTag)
            // show event
            EventTracker.log("B_lock_screen_show")
        } else {
            logger.error("lock screen no content. $screenType")
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestClose(event: RequestCloseEvent) {
        logger.debug("lockScreen presentActivity apply RequestCloseEvent")
        finish()
    }

    override fun finish() {
        super.finish()
        logger.info("lockscreen activity finish called")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logger.debug("lockScreen configuration changed. o: " + newConfig.orientation)
    }
}
