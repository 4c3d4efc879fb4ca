/*
 * Holds one process-wide WxApiService built with Retrofit against a fixed base URL, with JSON
 * parsed by Gson and calls returned as RxJava3 types.
 */
package com.mc.cpyr.wxsdk.http

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.OkHttpClientFactory
import unnamed.WxApiService

class WXRetrofitManager {

    companion object {
        /**
         * A SYNCHRONIZED lazy lets only one manager be created when threads race on first access.
         */
        val instance: WXRetrofitManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WXRetrofitManager()
        }
    }
    private val wxDomain = "https://api.weixin.qq.com/"

    /**
     * Built on first access and then reused by every later caller.
     */
    val service: WxApiService by lazy {
        val client = OkHttpClientFactory.createClient(true, false)
        Retrofit.Builder()
            .baseUrl(wxDomain)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WxApiService::class.java)
    }
}
