/*
 * Scans again off the main thread, reloads the network list, and takes the signal of the network
 * with the same name, or the level in its arguments if none is found. The level maps to a percent
 * that counts up on screen in steps of 5 before the final figure and its verdict.
 */
package com.vellafen.module.wifi.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.wifi.connect.WifiConnector
import com.vellafen.module.wifi.databinding.WifiFragmentSignalBoostBinding
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.helper.WifiMenuHelper
import com.vellafen.module.wifi.manager.NetworkData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The signal boost: scans again, then shows the network's signal strength (-100 dBm is 0%, -50 dBm and more 100%). */
@Route(path = WifiMenuHelper.PATH_SIGNAL_BOOST)
class SignalBoostFragment : Fragment() {

    lateinit var binding: WifiFragmentSignalBoostBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WifiFragmentSignalBoostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = requireArguments().getSerializable("wifiInfo") as WifiInfo
        binding.headerLayout.headerToolbar.title = "信号增强"
        binding.signalBoostTipTv.text = "正在优化信号…"
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { WifiConnector.instance.startScan() }
            NetworkData.instance.initLoad()
            val level = NetworkData.instance.getWifiInfoListLiveData().value?.firstOrNull { it?.ssid == info.ssid }?.level ?: info.level
            // For example -70 dBm gives 30 * 2 = 60%, which counts as good; -80 gives 40%; -40
            // gives 120, held at 100.
            val percent = ((level + 100) * 2).coerceIn(0, 100)
            // A percent of 0 skips the count; 60 shows 0 up to 55, and the next line then sets the
            // exact 60.
            for (p in 0 until percent step 5) {
                binding.signalBoostPercentTv.text = "$p%"
                delay(20)
            }
            binding.signalBoostPercentTv.text = "$percent%"
            binding.signalBoostTipTv.text = if (percent >= 60) "信号良好" else "信号较弱，建议靠近路由器"
        }
    }
}
