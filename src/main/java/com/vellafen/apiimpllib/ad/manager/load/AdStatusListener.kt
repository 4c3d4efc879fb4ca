/*
 * Turns ADRender.StatusListener callbacks into open post* hooks for subclasses to override, run on
 * the main thread. Each forwarding callback maps to an AdStatus and goes through postStatus, which
 * shares one last-status field across all of them. A callback is dropped only when its status
 * equals the previous one, so alternating events all pass.
 */
package com.vellafen.apiimpllib.ad.manager.load

import android.os.Handler
import android.os.Looper
import com.vellafen.apilib.ad.entity.AdStatus
import com.brilavan.ad.common.ADError
import com.brilavan.ad.common.ADRender
import unnamed.Logger

open class AdStatusListener : ADRender.StatusListener {
    /**
     * Lazy, so the Handler is built on the first call that arrives off the main thread.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

    /**
     * Starts at NORMAL, so the first status that is not NORMAL always passes. For example, onShow
     * then onShow runs postShow once, while onShow, onClicked, onShow runs three hooks.
     */
    private var mAdStatus: AdStatus = AdStatus.NORMAL

    // Ignores a repeated status; otherwise records it and runs the block on the main thread.
    private fun postStatus(adStatus: AdStatus, block: () -> Unit) {
        if (mAdStatus == adStatus) {
            Logger.i(TAG, "post error: 状态重复, adStatus:$adStatus")
            return
        }
        // Set before the block runs or is queued, so a repeat that arrives before a queued block
        // runs is already dropped.
        mAdStatus = adStatus
        if (isMainThread()) {
            block.invoke()
        } else {
            // The block runs later, on the main looper.
            handler.post(PostRunnable(block))
        }
    }

    private class PostRunnable constructor(val block: () -> Unit) : Runnable {
        override fun run() {
            block.invoke()
        }
    }

    private val handler
        get() = mHandler

    override fun onClicked() {
        Logger.i(TAG, "onClicked: ")
        postStatus(AdStatus.CLICK) {
            postClicked()
        }
    }

    open fun postClicked() {

    }

    override fun onClose() {
        Logger.i(TAG, "onClose: ")
        postStatus(AdStatus.CLOSE) {
            postClose()
        }
    }

    open fun postClose() {

    }

    override fun onLoadEnd(result: Boolean) {
        Logger.i(TAG, "onLoadEnd: ")
        // The result picks the status: true gives LOAD_SUCCESS and false gives LOAD_FAILED. Two
        // failed loads in a row reach postLoadEnd once.
        postStatus(if (result) AdStatus.LOAD_SUCCESS else AdStatus.LOAD_FAILED) {
            postLoadEnd(result)
        }
    }

    open fun postLoadEnd(result: Boolean) {

    }

    override fun onLoadError(adError: ADError?) {
        Logger.i(TAG, "onLoadError: adError:${adError?.printStackTrace()}")
    }

    open fun postLoadError(adError: ADError?) {

    }

    override fun onLoaded() {

    }

    override fun onLoading() {
        Logger.i(TAG, "onLoading: ")
        postStatus(AdStatus.LOADING) {
            postLoading()
        }
    }

    open fun postLoading() {

    }

    override fun onOpenError(adError: ADError?) {
        Logger.i(TAG, "onOpenError: adError:${adError?.printStackTrace()}")
        postStatus(AdStatus.SHOW_FAILED) {
            postOpenError(adError)
        }
    }

    open fun postOpenError(adError: ADError?) {

    }

    override fun onReward() {

    }

    override fun onShow() {
        Logger.i(TAG, "onShow: ")
        postStatus(AdStatus.SHOW_SUCCESS) {
            postShow()
        }
    }

    open fun postShow() {

    }

    companion object {
        const val TAG = "AdStatusListener"
    }
}
