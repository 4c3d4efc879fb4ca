/*
 * Walks the splash screen through a first start and a later start. answerPermissions stands in for
 * the system's permission page: it takes the request the app started, grants every listed
 * permission through the application shadow when asked to, and delivers the result with one answer
 * per name. started() drains the intents the splash started since its last call, so each call sees
 * only the new ones. ARouter is initialised before each test and reset after it, since the splash
 * finds its pages by route.
 */
package com.vellafen.app

import android.app.Activity
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import com.dn.cpyr.qlds.CleanInitializer
import com.mc.cpyr.splash.view.fragment.PermissionDescDialogFragment
import com.mc.cpyr.splash.view.fragment.WallPaperFragment
import com.vellafen.module.wifi.WifiInitializer
import com.vellafen.opensource.WorkManagerInitializer
import com.wallpaper.sdk.service.SolidWallpaperService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The action and extra names of the platform's permission request intent, as Robolectric records
 * it among started activities.
 */
private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadRoutes() = ARouterRobolectric.init(app)

    @After
    fun forgetRoutes() = ARouterRobolectric.reset()

    /**
     * Built through setup, then idled so that work posted during start has run.
     */
    private fun start(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /** The activities the app started since the last call: their actions, or else their classes. */
    private fun started(splash: SplashActivity): List<String?> =
        generateSequence { shadowOf(splash).nextStartedActivity }.map { it.action ?: it.component!!.className }.toList()

    private fun permissionDialog(splash: SplashActivity): PermissionDescDialogFragment {
        // The splash's page fragment in the content view holds the permission dialog in its child
        // manager, under the tag "permission".
        val page = splash.supportFragmentManager.findFragmentById(android.R.id.content) as Fragment
        return page.childFragmentManager.findFragmentByTag("permission") as PermissionDescDialogFragment
    }

    /** The system's permission page answers the app's next request: grants or refuses all that it asks for. */
    private fun answerPermissions(splash: SplashActivity, grant: Boolean) {
        val request = shadowOf(splash).nextStartedActivity
        // Fails unless the next started activity is a permission request.
        assertEquals(REQUEST_PERMISSIONS, request.action)
        val names = request.getStringArrayExtra(PERMISSION_NAMES)!!
        if (grant) shadowOf(app).grantPermissions(*names)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Each name gets the same answer, so a refused request for three permissions yields [-1,
        // -1, -1].
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { answer }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun agreeToPermissions(splash: SplashActivity, grant: Boolean) {
        // Agree on the description dialog makes the app request its permissions, which the system
        // page then answers.
        permissionDialog(splash).mBinding.agreeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answerPermissions(splash, grant)
    }

    @Test
    fun firstStartGoesFromTheAgreementThroughItsStepsToTheMainScreen() {
        // Eagerly initialised means the App Startup provider ran these initializers at application
        // start.
        val startup = AppInitializer.getInstance(app) // the manifest's App Startup provider ran the app's initializers
        for (initializer in listOf(WorkManagerInitializer::class.java, CleanInitializer::class.java, WifiInitializer::class.java)) {
            assertTrue(startup.isEagerlyInitialized(initializer))
        }
        val first = start()
        val hint = first.findViewById<TextView>(R.id.tv_hint3)!!.text.toString()
        // The hint text ends with the agreement's title.
        assertTrue(hint.endsWith("用户协议和隐私政策"))
        // the agreement asks for its permissions as it shows; the main screen waits for the agree
        answerPermissions(first, grant = false)
        // Refusing at this point starts nothing.
        assertEquals(listOf<String>(), started(first))

        first.findViewById<View>(R.id.btn_agree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val described = permissionDialog(first)
        agreeToPermissions(first, grant = false)
        // A refusal shows a new dialog instance, not the old one.
        assertNotSame(described, permissionDialog(first)) // refused: described again
        agreeToPermissions(first, grant = true)

        // Granting lets the splash finish and start its next pages.
        waitFor { first.isFinishing }
        val wallpaperPage = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        // Compared as a set, so the order of the wallpaper page and MainActivity is not checked.
        assertEquals(setOf(wallpaperPage, MainActivity::class.java.name), started(first).toSet())

        // the system's page sets the app's live wallpaper, whose service then runs: a later start goes straight on
        val wallpaper = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, SolidWallpaperService::class.java) }
        // Robolectric's ActivityManager now lists the wallpaper service as running.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(wallpaper))
        val later = start()
        // A later start shows no agreement view.
        assertNull(later.findViewById<View>(R.id.btn_agree))
        waitFor { later.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), started(later))
    }

    @Test
    fun theWallpaperStepEndsWhenTheAppWentToTheBackgroundMeanwhile() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val step = WallPaperFragment()
        page.get().supportFragmentManager.beginTransaction().add(step, "wallpaper").commitNow()
        // Pause and stop save the activity's state while the fragment's check is pending; the
        // fragment must then remove itself.
        page.pause().stop() // its state saved while the check runs
        waitFor { !step.isAdded }
    }
}
