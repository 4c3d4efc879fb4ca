package shared.module.app.common.util

import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.app.R
import unnamed.AppHolder
import unnamed.PipeRoutes

/**
 * The user agreement and privacy policy, each opened in the web page, and the support phone; their
 * addresses and the number are string resources.
 */
object AgreementUtils {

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
