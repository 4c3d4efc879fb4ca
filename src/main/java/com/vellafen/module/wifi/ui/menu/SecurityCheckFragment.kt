/*
 * Runs a network's security check on its page. It reads the network from the "wifiInfo" argument,
 * checks whether it was reported as phishing (first on the network itself, then in the local
 * database), judges its encryption from the capabilities text, and then reveals the checks one at
 * a time with a progress figure before summing up the risks. The work runs in the view's lifecycle
 * scope, so it stops when the view is destroyed.
 */
package com.vellafen.module.wifi.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.vellafen.app.R
import com.vellafen.module.wifi.data.db.WifiDataBase
import com.vellafen.module.wifi.databinding.WifiFragmentSecurityCheckBinding
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.helper.WifiMenuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The security check of a network: its encryption, and whether it was reported as phishing; then the risks found. */
@Route(path = WifiMenuHelper.PATH_SECURITY_CHECK)
class SecurityCheckFragment : Fragment() {

    /** One check: its name and what it found. */
    data class CheckItem(val name: String, val safe: Boolean, val result: String)

    lateinit var binding: WifiFragmentSecurityCheckBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WifiFragmentSecurityCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = requireArguments().getSerializable("wifiInfo") as WifiInfo
        binding.headerLayout.headerToolbar.title = "安全检测"
        val adapter = MultiTypeDiffAdapter()
        adapter.register(CheckItem::class, CheckBinder())
        binding.securityCheckRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.securityCheckRecycler.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // If the network already carries the report, the database is not queried; otherwise a
            // missing row counts as not reported.
            val reported = info.fishing || withContext(Dispatchers.IO) {
                WifiDataBase.instance.getWifiInfoDao().query(info.ssid)?.fishing == true
            }
            val caps = info.capabilities
            val checks = listOf(
                when {
                    // WPA and SAE are tested before WEP, so a capabilities text naming both WPA
                    // and WEP counts as WPA.
                    caps.contains("WPA") || caps.contains("SAE") -> CheckItem("加密方式", true, "WPA加密")
                    caps.contains("WEP") -> CheckItem("加密方式", false, "WEP加密易被破解")
                    else -> CheckItem("加密方式", false, "未加密，数据可能被窃听")
                },
                if (reported) CheckItem("钓鱼WiFi", false, "已被举报为钓鱼WiFi") else CheckItem("钓鱼WiFi", true, "未发现")
            )
            // Each step waits 300 ms and shows one more check; with the two checks here the
            // figures go 50% then 100%, and 1 then 2 items.
            checks.forEachIndexed { i, _ ->
                delay(300)
                adapter.submitList(checks.take(i + 1))
                binding.securityCheckPercentTv.text = "${(i + 1) * 100 / checks.size}%"
                binding.securityCheckCountTv.text = "已检测${i + 1}项"
            }
            // A check counts as a risk when it is not safe; with both checks unsafe the tip
            // reports 2 risks.
            val risks = checks.count { !it.safe }
            binding.securityCheckTipTv.text = if (risks == 0) "未发现风险，可放心使用" else "发现${risks}项风险"
        }
    }

    private class CheckBinder : MultiTypeDiffAdapter.ItemBinder<CheckItem>() {
        override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.wifi_item_security_check, parent, false)
        ) {}

        /**
         * Only the name and result are shown; the safe flag is not bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: CheckItem) {
            holder.itemView.findViewById<TextView>(R.id.item_check_name_tv)!!.text = item.name
            holder.itemView.findViewById<TextView>(R.id.item_check_result_tv)!!.text = item.result
        }
    }
}
