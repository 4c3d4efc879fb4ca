/*
 * Shows a full-screen cash reward popup that adds the award to the user's wallet, shows the reward
 * and new balance, loads an ad into its container and closes itself after five seconds. The
 * newInstance factory puts the award into the arguments bundle, and onActivityCreated reads it
 * back. onActivityCreated then wires the button, credits the wallet, shows the balance, requests
 * the ad and finally starts the timer. Both ways of closing report a code to the button-click
 * observers before dismissing: the button sends -3 and the timeout sends -2.
 */
package com.example.module_desktop.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dn.vi.app.base.app.UI
import com.example.module_desktop.databinding.AdsVideoShowDialogBinding
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.vellafen.app.R

import unnamed.Analytics
import unnamed.AdContainer
import unnamed.VLog
import unnamed.LiveDataUtil
import unnamed.NumberFormatter
import unnamed.UserWallet

/**
 * 现金奖励对话框，展示奖励与广告，倒计时结束后自动关闭
 */
class AdsVideoShowDialog : GameDialogFragment<AdsVideoShowDialogBinding>() {

    private val log: VLog.ScopedLogger
        get() = VLog.scoped(this::class.java.simpleName)

    companion object {
        const val TAG = "AdsVideoShowDialog"

        const val AWARD_MONEY = "award_money"

        fun newInstance(award: Float): AdsVideoShowDialog {
            val bundle = Bundle()
            bundle.putFloat(AWARD_MONEY, award)
            val dialog = AdsVideoShowDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Stays zero when no arguments are set, so the wallet then gains nothing.
     */
    private var awardMoney = 0f

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdsVideoShowDialogBinding {
        return AdsVideoShowDialogBinding.inflate(inflater, container, false)
    }

    override val dialogWindowWidth: Int
        get() = UI.screenWidth

    override val dialogWindowHeight: Int
        get() = UI.screenHeight

    private fun refreshAwardMoney() {
        // The award gets a 元 suffix and the balance does not; both go through
        // NumberFormatter.digits with 3.
        binding.textRecNum.text = NumberFormatter.digits(awardMoney, 3) + "元"
        binding.accountMoney.text = NumberFormatter.digits(UserWallet.mySelfMoney, 3)
    }

    /**
     * The interval equals the duration, so onTick has nothing to do and onFinish fires once after
     * 5000 ms.
     */
    private val countDownTimer = object : CountDownTimer(5_000L, 5_000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            cancel()
            log.d(" AdsVideoShowDialog countDownTimer end")
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log.d("init AdsVideoShowDialog")
        super.onActivityCreated(savedInstanceState)

        Analytics.stBPopupMoneyResultShow()

        arguments?.apply {
            awardMoney = getFloat(AWARD_MONEY, awardMoney)
        }
        binding.imageRec100.setOnClickListener {
            Analytics.stBPopupMoneyResultCashClick()
            // Cancelling first stops the timer from also sending -2 after the dialog is gone.
            countDownTimer.cancel()
            dispatchButtonClickObserver(-3)
            dismissAllowingStateLoss()
        }
        // 将现金奖励添加到钱包里，一次：重建的对话框不再添加
        if (savedInstanceState == null) UserWallet.mySelfMoney += awardMoney
        refreshAwardMoney()

        AdCacheLoader.showAd(
            "clean_landing",
            requireContext(),
            binding.adsRedpacketContainer.let { container ->
                AdContainer(container).also {
                    // Stores the AdContainer as a tag on its view under R.id.itemContainer.
                    container.setTag(R.id.itemContainer, it)
                }
            },
            this@AdsVideoShowDialog
        ) {
            // Sends the ad's state changes to AdStateObserver, which only records analytics
            // events.
            LiveDataUtil.observeForeverSafe(it.liveState, this@AdsVideoShowDialog, AdStateObserver)
        }
        // Started last, so the five seconds count from after the ad request.
        countDownTimer.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.stBPopupMoneyResultClose()
    }

}
