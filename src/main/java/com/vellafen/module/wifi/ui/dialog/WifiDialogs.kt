package com.vellafen.module.wifi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.app.R
import com.vellafen.module.wifi.databinding.WifiDialogCommonBinding
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.manager.NetworkData
import com.vellafen.module.wifi.ui.WifiViewModel
import com.vellafen.module.wifi.ui.WifiViewModelFactory
import unnamed.MenuItemBase

private fun DialogFragment.wifiViewModel() =
    ViewModelProvider(requireActivity(), WifiViewModelFactory(requireActivity())).get(WifiViewModel::class.java)

private fun DialogFragment.wifiInfo() = requireArguments().getSerializable("wifiInfo") as WifiInfo

private fun <T : DialogFragment> T.withWifi(info: WifiInfo): T = apply {
    arguments = Bundle().apply { putSerializable("wifiInfo", info) }
}

/** A dialog with a title, a text, and cancel and confirm buttons; either closes it. */
class CommonDialogFragment : LightDialogBindingFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = CommonDialogFragment()
    }

    private var title = ""
    private var content = ""
    private var confirmText = "确定"
    private var onCancel: View.OnClickListener? = null
    private var onConfirm: View.OnClickListener? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setContent(content: String) = apply { this.content = content }

    fun setOnCancelListener(listener: View.OnClickListener) = apply { onCancel = listener }

    fun setOnConfirmListener(text: String, listener: View.OnClickListener) = apply {
        confirmText = text
        onConfirm = listener
    }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = WifiDialogCommonBinding.inflate(inflater, container, false)
        binding.titleTv.text = title
        binding.contentTv.text = content
        binding.confirmBtn.text = confirmText
        binding.cancelBtn.setOnClickListener { onCancel?.onClick(it); dismiss() }
        binding.confirmBtn.setOnClickListener { onConfirm?.onClick(it); dismiss() }
        return binding
    }
}

/** Asks for a network's password and joins the network with what is typed. */
class InputPasswordDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(info: WifiInfo) = InputPasswordDialog().withWifi(info)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.wifi_dialog_input_password, container, false)
        val info = wifiInfo()
        view.findViewById<TextView>(R.id.password_title_tv)!!.text = info.ssid
        view.findViewById<View>(R.id.password_cancel_btn)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.password_confirm_btn)!!.setOnClickListener {
            wifiViewModel().connect(info, view.findViewById<EditText>(R.id.password_et)!!.text.toString())
            dismiss()
        }
        return view
    }
}

/** A network's menu: join or leave it, its details, report it, the system's wifi settings. */
object WifiMenuDialogs {
    fun create(info: WifiInfo): DialogFragment = WifiMenuDialog().withWifi(info)

    class WifiMenuDialog : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val info = wifiInfo()
            val connect = NetworkData.instance.getConnectInfoLiveData().value
            val connected = connect?.networkType == ConnectInfo.NetworkType.WIFI && connect.ssid == info.ssid
            val items = listOf(
                if (connected) MenuItemBase(8, 0, "断开连接", "") else MenuItemBase(9, 0, "连接", ""),
                MenuItemBase(6, 0, "WiFi详情", ""),
                MenuItemBase(7, 0, "举报钓鱼WiFi", ""),
                MenuItemBase(10, 0, "系统WiFi设置", "")
            )
            val layout = inflater.inflate(R.layout.wifi_dialog_menu, container, false) as LinearLayout
            layout.findViewById<TextView>(R.id.menu_title_tv)!!.text = info.ssid
            for (item in items) {
                val row = inflater.inflate(R.layout.wifi_item_dialog_menu, layout, false) as TextView
                row.text = item.title
                row.setOnClickListener {
                    val activity = requireActivity()
                    dismiss()
                    ViewModelProvider(activity, WifiViewModelFactory(activity)).get(WifiViewModel::class.java)
                        .wifiMenuClickListener(item, info)
                }
                layout.addView(row)
            }
            return layout
        }
    }
}
