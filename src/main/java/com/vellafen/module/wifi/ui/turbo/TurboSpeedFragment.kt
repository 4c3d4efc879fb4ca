package com.vellafen.module.wifi.ui.turbo

import android.app.ActivityManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.app.R
import com.vellafen.module.wifi.databinding.WifiLayoutTurbospeedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.vellafen.openlib.ui.landing.ResultLandingFragment
import unnamed.AppStore
import unnamed.LottieAsset
import unnamed.ResultBundle
import unnamed.RouterContext
import unnamed.SenseDocs

/**
 * The one-key speed-up page: shows the animation, loops it while other apps' background processes are
 * ended, then plays the finish.
 */
@Route(path = "/wifi/fragment/turboup")
class TurboSpeedFragment : DatabindingFragment<WifiLayoutTurbospeedBinding>() {

    private val remain = MutableLiveData<Long>()

    /** The memory left available (bytes) once [clean] has run. */
    val remainSize: LiveData<Long>
        get() = remain

    override fun getPageName(): String = "turbo_speed"

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): WifiLayoutTurbospeedBinding {
        return WifiLayoutTurbospeedBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val source = LottieAsset("lts/turbo_speed.json", "lts/turbo_speed")
        val runner = StepRunner.newRunner()
            .put(FirstVisibleStepRunner(this, source))
            .put(SpeedingStepRunner(this, source))
            .put(CompletedStepRunner(this, source))
        scope.launch {
            FirstVisibleRunner(runner).run()
            if (remain.value != null) showResult()
        }
    }

    /** The memory (bytes) that [clean] freed and the apps whose background processes it ended. */
    var freed = 0L
    var stopped = 0

    /** Ends the background processes of the other running apps and posts the memory then available to [remainSize]. */
    fun clean() {
        val context = requireContext().applicationContext
        scope.launch {
            remain.value = withContext(Dispatchers.IO) {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val before = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }.availMem
                val others = am.runningAppProcesses.orEmpty().flatMap { it.pkgList.orEmpty().asList() }.toSet()
                    .filter { it != context.packageName }
                others.forEach { am.killBackgroundProcesses(it) }
                stopped = others.size
                ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }.availMem.also { freed = maxOf(it - before, 0L) }
            }
        }
    }

    /** Hands on to the result page with what [clean] did; with nothing to end, the page that says all is at its best. */
    private fun showResult() {
        val did = SenseDocs().apply {
            iconRes = R.drawable.wifi_icon_pop_speed_up
            text1 = "加速完成"
            text2 = "释放内存${freed shr 20}MB，结束${stopped}个后台应用"
        }
        val best = SenseDocs().apply {
            iconRes = R.drawable.wifi_icon_pop_speed_up
            text1 = "已是最佳状态"
            text2 = "没有可结束的后台应用"
        }
        val bundle = ResultBundle("turbo").apply {
            title = "一键加速"
            resultSense1 = did
            resultSense2 = best
            landingSense1 = did
            landingSense2 = best
        }
        val activity = requireActivity()
        val router = RouterContext(activity)
        AppStore.getInstance().put(
            "Contain:Fragment",
            if (stopped > 0 || freed > 0) ResultLandingFragment.newInstance(bundle) else ResultLandingFragment.newBestInstance(bundle)
        )
        router.aRouter.build("/app/page/fullscreen/container").navigation(router.baseContext)
        activity.finish()
    }
}
