/*
 * A single shared listener that the waterfall SDK calls as it creates each render's parameters; it
 * only logs the position name under the config manager's tag and leaves the parameters as they
 * are.
 */
package com.vellafen.apiimpllib.ad.manager.config

import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam
import unnamed.Logger

/** Hears the parameters of each render the waterfall SDK creates. */
class AdParamCallback private constructor() : ADManager.ADParamCallback {
    override fun onCreateParam(positionName: String, param: ADParam) {
        Logger.i(AdConfigManager.TAG, "render param: $positionName")
    }

    companion object {
        /**
         * The instance is built on the first getInstance call, and Kotlin's default synchronized
         * lazy makes every caller get that same object.
         */
        private val INSTANCE by lazy { AdParamCallback() }

        fun getInstance(): AdParamCallback = INSTANCE
    }
}
