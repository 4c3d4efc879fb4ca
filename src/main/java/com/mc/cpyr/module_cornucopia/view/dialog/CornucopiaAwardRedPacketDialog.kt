/*
 * A dialog fragment offering a red packet: it reads the remaining count from its arguments, fills
 * in the amount and a tip with that count highlighted, and places a finger hint over the open
 * button once the button is laid out. Tapping the button shows an ad through AdCacheLoader and
 * watches its state. CLOSED notifies the neutral-button observer and dismisses the dialog, while
 * ERROR shows a snackbar and leaves it open.
 */
package com.mc.cpyr.module_cornucopia.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.module_cornucopia.databinding.CornucopiaDialogAwardRedPacketBinding
import com.tz.gg.zz.adsmodule.AdState
import com.vellafen.app.R
import unnamed.ActivityAdContainer
import unnamed.Analytics
import unnamed.DisplayUtil
import unnamed.FingerUtil
import unnamed.SnackbarHelper
import unnamed.SpannableUtil
import unnamed.observeForeverSafe

/**
 * 开红包 dialog
 */
class CornucopiaAwardRedPacketDialog : GameDialogFragment<CornucopiaDialogAwardRedPacketBinding>() {

    companion object {
        const val TAG = "CornucopiaAwardRedPacketDialog"
        const val RESIDUE_NUM = "residue_num"
        /**
         * Stores num under RESIDUE_NUM, which onActivityCreated reads back; a dialog built with
         * the plain constructor shows a count of 0.
         */
        fun newInstance(num: Int): CornucopiaAwardRedPacketDialog =
            CornucopiaAwardRedPacketDialog().apply {
                arguments = Bundle().apply {
                    putInt(RESIDUE_NUM, num)
                }
            }
    }

    /**
     * Created on first use, inside the layout listener.
     */
    private val fingerUtil: FingerUtil by lazy { FingerUtil() }

    /**
     * Remaining opens shown in the bottom tip; stays 0 until the arguments are read.
     */
    private var residueNum = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Analytics.stGodWealthRedpackageShow()
        // Must run before the tip text is built below, or the tip would show 0.
        arguments?.apply { residueNum = getInt(RESIDUE_NUM, 0) }

        binding.AwardRedPacketMoney.text =
            SpannableUtil.string2SpannableStringForSize("100元", arrayOf("元"), 33)

        // The count's digits are the substring that gets coloured, e.g. residueNum 3 colours the
        // "3" in the tip.
        binding.AwardRedPacketBottomTips.text = SpannableUtil.string2SpannableStringForColor(
            "今日仅剩" + residueNum + "次",
            arrayOf(residueNum.toString()),
            Color.parseColor("#FFD540"),
            false
        )

        // Show the finger hint once the open button has been laid out
        binding.AwardRedPacketOpenIv.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed on the first call so the hint is placed once, not on every later layout
                // pass.
                view.removeOnLayoutChangeListener(this)
                // Places the hint left of the button's centre. For example, a width of 300 and a
                // DisplayUtil.dip result of 120 give left = 150 - 120 = 30.
                val fingerLeft: Int = binding.AwardRedPacketOpenIv.width / 2 - DisplayUtil.dip(requireActivity(), 40)
                val fingerTop: Int = DisplayUtil.dip(requireActivity(), 10)

                fingerUtil.showFinger(binding.awardRoot, binding.AwardRedPacketOpenIv, fingerLeft, fingerTop)
            }
        })

        // Closing here skips the neutral-button dispatch that follows a watched ad.
        binding.awardRedPacketCloseView.setOnClickListener {
            dismissAllowingStateLoss()
        }


        binding.AwardRedPacketOpenIv.setOnClickListener {
            Analytics.stGodWealthRedpackageClick()
            AdCacheLoader.showAd(
                "double_mfzs",
                requireActivity(),
                ActivityAdContainer(requireActivity()),
                this@CornucopiaAwardRedPacketDialog
            ) {
                // Each tap calls showAd again, and each call registers its own observer tied to
                // this dialog.
                it.liveState.observeForeverSafe(this@CornucopiaAwardRedPacketDialog) { state ->
                    state?.let {
                        when (state) {
                            AdState.CLOSED -> {
                                // Reports completion to the BUTTON_NEUTRAL observer before
                                // dismissing; dismissAllowingStateLoss does not throw if state was
                                // already saved.
                                dispatchButtonClickObserver(DialogInterface.BUTTON_NEUTRAL)
                                dismissAllowingStateLoss()
                            }
                            AdState.ERROR -> {
                                // The dialog stays open, so the user can tap the button again.
                                SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }


    /**
     * The root is inflated without being attached to container.
     */
    override fun onCreateDatabinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CornucopiaDialogAwardRedPacketBinding =
        CornucopiaDialogAwardRedPacketBinding.inflate(inflater, container, false)


}
