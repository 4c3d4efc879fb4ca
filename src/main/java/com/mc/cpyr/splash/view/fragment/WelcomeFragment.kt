/*
 * Shows a privacy-terms welcome screen. showAgreement stores the title and subtitle, then passes
 * this fragment to a BtnInterfaceObserver, whose show call returns an Observable<Int> to the
 * caller. When the activity is created, the fragment logs an event, starts a permission request,
 * fills its views and builds a hint with two clickable links at its end. Pressing agree reports -2
 * through the same observer and removes the fragment.
 */
package com.mc.cpyr.splash.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.BtnInterfaceObserver

import com.dn.vi.app.base.view.BaseBindingFragment
import com.vellafen.app.R
import com.mc.cpyr.splash.databinding.FragmentWelcomeBinding
import shared.module.app.common.util.AgreementUtils
import com.mc.cpyr.splash.permission.PermissionRequester
import com.mc.cpyr.splash.permission.PermissionRequester.PermissionRequestCallback
import unnamed.PermissionRequester as PermissionHelper
import lib.sense.core.stat.EventTracker

import io.reactivex.rxjava3.core.Observable

/**
 * 用户隐私条款弹窗
 */
@Route(path = "/splash/sense/welcome")
class WelcomeFragment : BaseBindingFragment<FragmentWelcomeBinding>(), PermissionRequestCallback {
    /**
     * Set by showAgreement and kept across recreation through the "title" key of the saved-state
     * bundle.
     */
    private var title: String = ""
    private var subTitle: String = ""
    /**
     * Built on first access, so every getPermissionHelper call returns the same instance bound to
     * this fragment.
     */
    private val permissionHelperLazy: PermissionHelper by lazy {
        PermissionHelper(
            this
        )
    }

    /**
     * One lazy instance serves both showAgreement and the agree button.
     */
    private val observerLazy: BtnInterfaceObserver by lazy {
        BtnInterfaceObserver(
            this
        )
    }

    fun getPermissionHelper(): PermissionHelper {
        return permissionHelperLazy
    }

    fun getObserver(): BtnInterfaceObserver {
        return observerLazy
    }

    /**
     * Removes this fragment from the manager that holds it; commit schedules the transaction
     * rather than running it at once.
     */
    fun dismiss() {
        parentFragmentManager.beginTransaction()
            .run {
                remove(this@WelcomeFragment)
                commit()
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWelcomeBinding {
        return FragmentWelcomeBinding.inflate(inflater, container, false)
    }

    /**
     * The titles must be stored before show adds the fragment, because onActivityCreated copies
     * them into the views.
     */
    fun showAgreement(
        manager: FragmentManager,
        title: String,
        subTitle: String,
        @IdRes containerViewId: Int,
        tag: String
    ): Observable<Int> {
        this.title = title
        this.subTitle = subTitle
        return getObserver().show(
            manager,
            containerViewId,
            tag,
            this
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("subTitle", subTitle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent("A_agreement_show")
        PermissionRequester
            .request(
                this,
                getPermissionHelper(),
                *AgreementUtils.getRequiredPermissions().toTypedArray()
            )
        //初始化标题和内容
        savedInstanceState?.let {
            // getString with a default keeps the current value when a key is missing.
            title = it.getString("title", title)
            subTitle = it.getString("subTitle", subTitle)
        }
        binding.welcomeTitle.text = title
        binding.welcomeSubTitle.text = subTitle

        //隐私政策和用户协议的点击
        val hintStr3: String = resources.getString(R.string.welcome_continue_hint3)
        // Spans are counted from the end of the string. For a length of 20, the privacy link
        // covers indices 16 to 19 and the user agreement link covers 11 to 14, leaving index 15
        // plain. Strings shorter than 9 characters give setSpan a negative start.
        val builder = SpannableStringBuilder(hintStr3)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                if (view is TextView) {
                    view.highlightColor = Color.TRANSPARENT
                }
                EventTracker.onEvent("A_agreement_privacypolicies_click")
                AgreementUtils.openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // A detached fragment has no context to resolve the color, so the span keeps the
                // paint set by super.
                context?:return
                ds.color = ContextCompat.getColor(context!!, R.color.primaryColor)
                ds.isUnderlineText = true
            }
        }, hintStr3.length - 4, hintStr3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                if (view is TextView) {
                    view.highlightColor = Color.TRANSPARENT
                }
                EventTracker.onEvent("A_agreement_useragreement_click")
                AgreementUtils.openUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?:return
                ds.color = ContextCompat.getColor(context!!, R.color.primaryColor)
                ds.isUnderlineText = true
            }
        }, hintStr3.length - 9, hintStr3.length - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvHint3.text = builder
        // ClickableSpan taps reach onClick only with LinkMovementMethod set.
        binding.tvHint3.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAgree.setOnClickListener {
            EventTracker.onEvent("A_agreement_agree_click")
            getObserver().onBtnClick(-2)
            dismiss()
        }
    }

    /**
     * Permission results are ignored, so the screen works the same whatever the outcome.
     */
    override fun onPermissionsRequestFinished() {}

    override fun onPermissionsDenied(perms: MutableList<String>?) {}

    override fun onPermissionsGranted(perms: MutableList<String>?) {}
}
