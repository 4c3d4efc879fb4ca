package shared.module.app.common.util

import android.Manifest
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.app.R
import unnamed.AppHolder
import unnamed.PipeRoutes

/**
 * The privacy agreement: the consent, the permissions asked for with it, the user agreement and privacy policy
 * (each opened in the web page), and the support phone; their addresses and the number are string resources.
 */
object AgreementUtils {
    private const val PREFS = "agreement"
    private const val KEY_AGREED = "agreed"

    @JvmStatic
    fun getRequiredPermissions(): ArrayList<String> = arrayListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @JvmStatic
    fun isAgreed(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun setAgreed(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }

    /** Empty when no support phone is configured. */
    @JvmStatic
    fun getCsPhone(): String = AppHolder.INSTANCE.getString(R.string.about_cs_phone)

    @JvmStatic
    fun openUserAgreement() = openWeb(R.string.about_user_agreement_url, R.string.about_user_agreement)

    @JvmStatic
    fun openPrivacyPolicy() = openWeb(R.string.about_privacy_policy_url, R.string.about_privacy_policy)

    private fun openWeb(url: Int, title: Int) {
        ARouter.getInstance()
            .build(PipeRoutes.PAGE_WEB)
            .withString("webUrl", AppHolder.INSTANCE.getString(url))
            .withString("title", AppHolder.INSTANCE.getString(title))
            .navigation()
    }
}
