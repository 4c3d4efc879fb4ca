/*
 * Dialogs of the wifi home: a general confirm dialog, a password prompt and a network's menu. The
 * password and menu dialogs carry their network in their arguments under "wifiInfo", put there by
 * withWifi when built through newInstance or create, and read back by wifiInfo. Both reach the
 * home's WifiViewModel with the activity as owner, so they act on the same instance as the home's
 * pages.
 */
package com.vellafen.module.wifi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.base.core.app.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.app.R
import com.vellafen.module.wifi.databinding.WifiDialogCommonBinding
import com.vellafen.module.wifi.databinding.WifiDialogInputPasswordBinding
import com.vellafen.module.wifi.databinding.WifiDialogMenuBinding
import com.vellafen.module.wifi.entity.ConnectInfo
import com.vellafen.module.wifi.entity.WifiInfo
import com.vellafen.module.wifi.manager.NetworkData
import com.vellafen.module.wifi.ui.WifiViewModel
import com.vellafen.module.wifi.ui.WifiViewModelFactory
import unnamed.MenuItemBase
import unnamed.dip

/**
 * The activity owns the view model, so the factory is only used if the activity has no
 * WifiViewModel yet; otherwise the existing one is returned.
 */
private fun DialogFragment.wifiViewModel() =
    ViewModelProvider(requireActivity(), WifiViewModelFactory(requireActivity())).get(WifiViewModel::class.java)

/**
 * requireArguments throws if the dialog was built without withWifi.
 */
private fun DialogFragment.wifiInfo() = requireArguments().getSerializable("wifiInfo") as WifiInfo

/**
 * Replaces any arguments already set, keeping only the network.
 */
private fun <T : DialogFragment> T.withWifi(info: WifiInfo): T = apply {
    arguments = Bundle().apply { putSerializable("wifiInfo", info) }
}

/** A dialog with a title, a text, and cancel and confirm buttons; either closes it. */
class CommonDialogFragment : LightDialogBindingFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = CommonDialogFragment()
    }

    /**
     * These values are read only in onCreateRootBinding, so the setters must be called before the
     * dialog's view is built.
     */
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
        // The caller's listener runs first, then the dialog closes, whether or not a listener was
        // set.
        binding.cancelBtn.setOnClickListener { onCancel?.onClick(it); dismiss() }
        binding.confirmBtn.setOnClickListener { onConfirm?.onClick(it); dismiss() }
        return binding
    }
}

/** Asks for a network's password and joins the network with what is typed. */
class InputPasswordDialog : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(info: WifiInfo) = InputPasswordDialog().withWifi(info)
    }

    /** The layout's 280 dp, which the dialog's window would otherwise not keep. */
    override fun getDialogWidth(): Int = requireContext().dip(280)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = WifiDialogInputPasswordBinding.inflate(inflater, container, false)
        val info = wifiInfo()
        binding.passwordTitleTv.text = info.ssid
        binding.passwordCancelBtn.setOnClickListener { dismiss() }
        binding.passwordConfirmBtn.setOnClickListener {
            // The text is read at the tap; an empty field is passed on as an empty password.
            wifiViewModel().connect(info, binding.passwordEt.text.toString())
            dismiss()
        }
        return binding
    }
}

/** A network's menu: join or leave it, its details, report it, the system's wifi settings. */
object WifiMenuDialogs {
    fun create(info: WifiInfo): BaseDialogFragment = WifiMenuDialog().withWifi(info)

    class WifiMenuDialog : BaseDialogFragment() {
        override fun getDialogWidth(): Int = requireContext().dip(280)

        override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
            val info = wifiInfo()
            val connect = NetworkData.instance.getConnectInfoLiveData().value
            // With no connection info yet, connect is null, the first test fails and && stops
            // there, so the menu offers to join.
            val connected = connect?.networkType == ConnectInfo.NetworkType.WIFI && connect.ssid == info.ssid
            // Only the first row depends on the connection; on a tap the whole item and the
            // network go to wifiMenuClickListener.
            val items = listOf(
                if (connected) MenuItemBase(8, 0, "断开连接", "") else MenuItemBase(9, 0, "连接", ""),
                MenuItemBase(6, 0, "WiFi详情", ""),
                MenuItemBase(7, 0, "举报钓鱼WiFi", ""),
                MenuItemBase(10, 0, "系统WiFi设置", "")
            )
            val binding = WifiDialogMenuBinding.inflate(inflater, container, false)
            binding.menuTitleTv.text = info.ssid
            for (item in items) {
                val row = inflater.inflate(R.layout.wifi_item_dialog_menu, binding.menuLayout, false) as TextView
                row.text = item.title
                row.setOnClickListener {
                    // The activity is taken before dismiss, so the view model call after it does
                    // not rely on the dialog still being attached.
                    val activity = requireActivity()
                    dismiss()
                    ViewModelProvider(activity, WifiViewModelFactory(activity)).get(WifiViewModel::class.java)
                        .wifiMenuClickListener(item, info)
                }
                binding.menuLayout.addView(row)
            }
            return binding
        }
    }
}
