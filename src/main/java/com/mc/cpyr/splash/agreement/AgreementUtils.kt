package com.mc.cpyr.splash.agreement

import android.Manifest
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.app.R
import unnamed.AppHolder

/**
 * The privacy agreement: the consent, the permissions asked for with it, and its two documents.
 */
object AgreementUtils {
    private const val PREFS = "agreement"
    private const val KEY_AGREED = "agreed"

    fun getRequiredPermissions(): ArrayList<String> = arrayListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun isAgreed(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    fun setAgreed(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }

    fun openUserAgreement() {
        openWeb(R.string.agreement_user_url, R.string.agreement_user_title)
    }

    fun openPrivacyPolicy() {
        openWeb(R.string.agreement_privacy_url, R.string.agreement_privacy_title)
    }

    private fun openWeb(url: Int, title: Int) {
        ARouter.getInstance()
            .build("/pipe/page/web")
            .withString("webUrl", AppHolder.INSTANCE.getString(url))
            .withString("title", AppHolder.INSTANCE.getString(title))
            .navigation()
    }
}
