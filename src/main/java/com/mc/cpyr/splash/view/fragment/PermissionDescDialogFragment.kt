/*
 * Shows a non-cancelable dialog that explains each required permission not yet granted, shows
 * tappable user-agreement and privacy-policy text, and requests the permissions when the user
 * agrees. In onActivityCreated it filters the required permissions through
 * permissionHelper.isGranted, maps them to described items and submits them to the list adapter;
 * if none are missing, it dismisses at once. The agree button passes this fragment as the callback
 * to PermissionRequester, and each of the three results dismisses the dialog. The close button
 * finishes the host activity. mBinding must be assigned in inflateBinding before onActivityCreated
 * reads it.
 */
package com.mc.cpyr.splash.view.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.core.app.dialog.BaseDialogFragment
import unnamed.AppContext
import com.dn.vi.app.base.app.UI
import com.vellafen.app.R
import shared.module.app.common.util.AgreementUtils
import com.feature.app.main.databinding.DialogPermissionDescBinding
import com.feature.app.main.desc.adapter.PermissionDescAdapter
import com.feature.app.main.desc.model.PermissionDescItem
import com.mc.cpyr.splash.permission.PermissionRequester
import unnamed.PermissionRequester as PermissionHelper
import lib.sense.core.stat.EventTracker
import unnamed.dip

@Route(path = "/splash/sense/permission")
class PermissionDescDialogFragment : BaseDialogFragment(), PermissionRequester.PermissionRequestCallback {
    /**
     * Assigned in inflateBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogPermissionDescBinding

    /**
     * Built on the first isGranted or request call, bound to this fragment.
     */
    val permissionHelper by lazy { PermissionHelper(this) }

    /**
     * Its initializer calls requireContext, so first access must happen while the fragment is
     * attached.
     */
    val adapter by lazy { PermissionDescAdapter(requireContext()) }

    override fun getDialogWidth(): Int {
        // Dialog width is the screen width minus 32 dp.
        return UI.screenWidth - requireContext().dip(32)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        mBinding = DialogPermissionDescBinding.inflate(inflater, container, false)
        return mBinding
    }

    fun setupAgreementText() {
        val agreement =
            AppContext.getString(R.string.welcome_continue_hint4)
        // The spans below use fixed character offsets into this resource string, so they depend on
        // its wording and length.
        val ss = SpannableStringBuilder(agreement)
        // Clickable range for the user agreement
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // Clears the background highlight that LinkMovementMethod draws on a tapped
                    // span.
                    widget.highlightColor = Color.TRANSPARENT
                }
                EventTracker.onEvent("A_agreement_useragreement_click")
                AgreementUtils.openUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // When the fragment is detached, it returns after super, so the span keeps the
                // default link styling.
                val ctx = context ?: return
                ds.color = ContextCompat.getColor(ctx, R.color.primaryColor)
                ds.isUnderlineText = true
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Clickable range for the privacy policy
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    widget.highlightColor = Color.TRANSPARENT
                }
                EventTracker.onEvent("A_agreement_privacypolicies_click")
                AgreementUtils.openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val ctx = context ?: return
                ds.color = ContextCompat.getColor(ctx, R.color.primaryColor)
                ds.isUnderlineText = true
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.agreementTv.apply {
            text = ss
            // Without this movement method, ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Feeds both the displayed list and the permission request.
     */
    fun getPermissionList(): ArrayList<String> = AgreementUtils.getRequiredPermissions()

    /**
     * Keeps the order of getPermissionList and returns an empty list when everything is already
     * granted.
     */
    fun getUngrantedPermissions(activity: FragmentActivity): List<String> {
        val ungrantedPermissions = arrayListOf<String>()
        getPermissionList().forEach {
            if (!permissionHelper.isGranted(it)) {
                ungrantedPermissions.add(it)
            }
        }
        return ungrantedPermissions
    }

    fun loadPermissionItems() {
        val activity = requireActivity()
        val permissions = getUngrantedPermissions(activity)
        // With nothing left to explain, the dialog closes before any items are shown.
        if (permissions.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        // mapNotNull drops permissions that have no description, so the submitted list can be
        // empty even when permissions remain ungranted.
        val items = permissions
            .mapNotNull { buildPermissionItem(it) }
            .toMutableList()
        submitPermissionItems(items)
    }

    fun submitPermissionItems(list: MutableList<PermissionDescItem>) {
        // Attaches the adapter only once, so repeated loads reuse the same adapter instance.
        if (mBinding.permissionDescRecycler.adapter == null) {
            mBinding.permissionDescRecycler.adapter = adapter
        }
        adapter.submitList(list)
    }

    /**
     * For example, ACCESS_FINE_LOCATION maps to the location icon item; any permission outside the
     * three listed yields null.
     */
    fun buildPermissionItem(permission: String): PermissionDescItem? {
        return when (permission) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                PermissionDescItem(
                    R.drawable.icon_permission_memory,
                    "存储",
                    "存储图片视频，降低流量损耗"
                )
            }
            Manifest.permission.READ_PHONE_STATE -> {
                PermissionDescItem(
                    R.drawable.icon_permission_device,
                    "设备",
                    "判断设备信息，保障上网安全"
                )
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                PermissionDescItem(
                    R.drawable.icon_permission_location,
                    "位置",
                    "获得才能搜索身边的WiFi"
                )
            }
            else -> null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent("A_agreement_show")
        // Set before loadPermissionItems attaches the adapter, so the list can lay out its rows.
        mBinding.permissionDescRecycler.layoutManager = LinearLayoutManager(requireContext())
        loadPermissionItems()

        setupAgreementText()
        mBinding.permissionDescTitleTv.text = "欢迎使用${getString(R.string.app_name)}"
        mBinding.agreeBtn.setOnClickListener {
            val activity = requireActivity()
            // Re-checked at click time, because grants may have changed since the list was loaded.
            val permissions = getUngrantedPermissions(activity)
            if (permissions.isEmpty()) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            // Requests the full required list, including any permissions already granted; the
            // result arrives through the callback methods of this class.
            PermissionRequester.request(
                this,
                permissionHelper,
                *getPermissionList().toTypedArray()
            )
            EventTracker.onEvent("A_agreement_agree_click")
        }

        mBinding.closeBtn.setOnClickListener {
            EventTracker.onEvent("A_agreement_close_click")
            // Closes the whole host screen rather than only the dialog; nothing happens if the
            // fragment is detached.
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // dismiss paths in this class.
        isCancelable = false
    }

    override fun dismissAllowingStateLoss() {
        // Every dismissal path in this class goes through this override, so dismissDialog(0)
        // always runs before the base dismissal.
        dismissDialog(0)
        super.dismissAllowingStateLoss()
    }

    /**
     * Granted, denied and finished all close the dialog the same way.
     */
    override fun onPermissionsGranted(grantedPermissions: MutableList<String>?) {
        dismissAllowingStateLoss()
    }

    override fun onPermissionsDenied(deniedPermissions: MutableList<String>?) {
        dismissAllowingStateLoss()
    }

    override fun onPermissionsRequestFinished() {
        dismissAllowingStateLoss()
    }
}
