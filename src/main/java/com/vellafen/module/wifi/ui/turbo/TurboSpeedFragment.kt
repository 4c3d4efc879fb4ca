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
import com.vellafen.module.wifi.databinding.WifiLayoutTurbospeedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LottieAsset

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
        }
    }

    /** Ends the background processes of the other running apps and posts the memory then available to [remainSize]. */
    fun clean() {
        val context = requireContext().applicationContext
        scope.launch {
            remain.value = withContext(Dispatchers.IO) {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.runningAppProcesses.orEmpty().flatMap { it.pkgList.orEmpty().asList() }.toSet()
                    .filter { it != context.packageName }
                    .forEach { am.killBackgroundProcesses(it) }
                ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }.availMem
            }
        }
    }
}
