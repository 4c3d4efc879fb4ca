/*
 * Builds and sends two withdrawal calls through one Retrofit service: one requests a payout, the
 * other fetches payout configuration. Each call joins app and device identifiers with a fixed
 * suffix and uses the MD5 hex of that string as a signature. It puts the same fields plus the
 * signature into a request object, turns it into Gson JSON, and sends the Base64url text of that
 * JSON as a text/plain body.
 */
package com.mc.cpyr.lib_coremodel.repository

import android.app.Application
import com.google.gson.Gson
import com.mc.cpyr.lib_common.http.RetrofitManage
import com.mc.cpyr.lib_common.http.response.DrawConfigBean
import com.tz.gg.appproxy.AppProxy.appId
import com.tz.gg.appproxy.AppProxy.deviceId
import com.tz.gg.appproxy.AppProxy.lsn
import com.tz.gg.appproxy.AppProxy.packageName
import com.tz.gg.appproxy.AppProxy.projectId
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.ByteString.Companion.encodeUtf8
import unnamed.AppHolder
import unnamed.UserStatus
import unnamed.WithdrawApi
import unnamed.WithdrawConfigRequest
import unnamed.WithdrawRequest
import unnamed.WithdrawResponse

class WithdrawRepository {
    private val service: WithdrawApi by lazy { RetrofitManage.getInstance().service }
    /**
     * This is a getter, so each access reads gson from AppHolder again instead of caching it the
     * way service is cached.
     */
    private val gson: Gson
        get() = AppHolder.appComponent.gson
    private val app: Application by lazy { AppHolder.app }

    //提现请求
    suspend fun requestWithDraw(openid: String, accessToken: String, type: Int): WithdrawResponse? {
        // The signature covers only these values in this order, while type, packageName and
        // "wechat" go into the request unsigned.
        val sidSrc =
            lsn + appId + projectId + deviceId + openid + accessToken + "0.3" + "<SIGN_SALT>"
        val sid: String = sidSrc.encodeUtf8().md5().hex()
        val withdrawRequest = WithdrawRequest(lsn, appId, projectId, deviceId,
            openid, accessToken, "0.3", type, packageName, "wechat", sid)
        val requestBodyJson: String = gson.toJson(withdrawRequest)
        val mediaType = "text/plain".toMediaTypeOrNull()

        // The body is the Base64url string of the JSON, not raw JSON.
        val requestBody =
            RequestBody.create(mediaType, requestBodyJson.encodeUtf8().base64Url())
        return service.withdraw(requestBody)
    }

    //提现配置
    suspend fun requestWithDrawConfig(): DrawConfigBean {
        val sidSrc =
            lsn + appId + projectId + deviceId + UserStatus.isNewUser() + "<SIGN_SALT>"
        val sid: String = sidSrc.encodeUtf8().md5().hex()
        val configRequest: WithdrawConfigRequest? = WithdrawConfigRequest(lsn, appId, projectId, deviceId,
            UserStatus.isNewUser(), sid)
        val requestBodyJson: String = gson.toJson(configRequest)
        val mediaType = "text/plain".toMediaTypeOrNull()
        val requestBody =
            RequestBody.create(mediaType, requestBodyJson.encodeUtf8().base64Url())
        return service.redpackDraw(requestBody)
    }

}
