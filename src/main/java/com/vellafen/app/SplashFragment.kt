/*
 * Runs the first-start sequence as a chain of child fragments. ARouter first injects the optional
 * url. The agreement check then either continues at once or waits on the welcome fragment's
 * result. After that, goOn sends a navigating host to url or starts the permission step, which
 * repeats until nothing is missing. The wallpaper step's result then opens MainActivity and closes
 * the host. Each step subscribes through bindUntilDestroy, and each step only runs from the
 * previous one's result.
 */
package com.vellafen.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViFragment
import shared.module.app.common.util.AgreementUtils
import com.mc.cpyr.splash.view.fragment.PermissionDescDialogFragment
import com.mc.cpyr.splash.view.fragment.WallPaperFragment
import com.mc.cpyr.splash.view.fragment.WelcomeFragment
import unnamed.RedPacketNavigator

/**
 * The splash page. On a first start it shows the privacy agreement (/splash/sense/welcome); once agreed it goes on
 * to its host's [url] (a [RedPacketNavigator] host) or else through its steps to the main screen: the permission
 * description (/splash/sense/permission) while permissions that the app asks for are missing, then the set-wallpaper
 * step (/splash/sense/wallpaper).
 */
@Route(path = "/app/splash")
class SplashFragment : ViFragment() {

    /**
     * ARouter fills this from the route's arguments when inject runs, and it stays null when the
     * caller passes none.
     */
    @JvmField
    @Autowired
    var url: String? = null

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.app_fragment_splash, container, false)

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        // Injection has to run before goOn reads url, or url would still be null.
        ARouter.getInstance().inject(this)
        if (AgreementUtils.isAgreed(requireContext())) {
            goOn()
            return
        }
        val welcome = ARouter.getInstance().build("/splash/sense/welcome").navigation() as WelcomeFragment
        welcome.showAgreement(
            childFragmentManager,
            getString(R.string.welcome_title),
            getString(R.string.welcome_sub_title),
            R.id.splashContainer,
            "welcome"
        )
            .compose(bindUntilDestroy())
            .subscribe { id ->
                if (id == -2) {
                    // The agreement is stored only when the result id is -2; any other id leaves
                    // the welcome page showing and nothing else happens.
                    AgreementUtils.setAgreed(requireContext())
                    goOn()
                }
            }
    }

    private fun goOn() {
        // If the fragment is no longer attached to an activity, the sequence stops here.
        val host = activity ?: return
        val path = url
        // Both conditions are needed: a host that can navigate and a url. If either is missing,
        // the normal permission and wallpaper steps run instead.
        if (host is RedPacketNavigator && path != null) {
            host.go2Path(path)
        } else {
            stepPermissions()
        }
    }

    private fun stepPermissions() {
        // The step counts as missing if even one required permission is not granted; an empty list
        // counts as nothing missing.
        val missing = AgreementUtils.getRequiredPermissions().any {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (!missing) {
            stepWallpaper()
            return
        }
        // Each time the dialog emits, stepPermissions runs again, so the dialog comes back until
        // every permission is granted and only then does the wallpaper step start.
        val dialog = ARouter.getInstance().build("/splash/sense/permission").navigation() as PermissionDescDialogFragment
        dialog.rxShow(childFragmentManager, "permission")
            .compose(bindUntilDestroy())
            .subscribe { stepPermissions() }
    }

    private fun stepWallpaper() {
        val step = ARouter.getInstance().build("/splash/sense/wallpaper").navigation() as WallPaperFragment
        step.showDialog(childFragmentManager, "wallpaper")
            .compose(bindUntilDestroy())
            .subscribe { id ->
                if (id == -2) {
                    // MainActivity is started from the host, and the host is then finished so that
                    // Back does not return to the splash.
                    val host = requireActivity()
                    startActivity(Intent(host, MainActivity::class.java))
                    host.finish()
                }
            }
    }
}
