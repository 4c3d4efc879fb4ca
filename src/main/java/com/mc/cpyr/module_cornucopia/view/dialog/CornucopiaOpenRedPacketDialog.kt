/*
 * Shows a red-packet award amount and lets the user either open it by watching a rewarded video ad
 * or close it. newInstance stores the amount in the arguments Bundle, and onActivityCreated reads
 * it back, writes it into the binding and wires the open and close buttons. Each user action logs
 * an analytics event picked by the Source that VideoAdEventTracker hands to its callback. Opening
 * shows an ad through AdCacheLoader and observes its live status, and videoStateWith turns each
 * state into a snackbar, exposure analytics, or a negative-button dispatch followed by dismissal.
 */
package com.mc.cpyr.module_cornucopia.view.dialog

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_cornucopia.databinding.CornucopiaFragmentOpenRedPacketBinding
import com.tz.gg.zz.adsmodule.AdState
import com.vellafen.app.R
import unnamed.ActivityAdContainer
import unnamed.Analytics
import unnamed.SnackbarHelper
import unnamed.SpannableUtil
import unnamed.VideoAdEventTracker
import unnamed.observeForeverSafe

class CornucopiaOpenRedPacketDialog : GameDialogFragment<CornucopiaFragmentOpenRedPacketBinding>() {

    companion object {
        const val TAG: String = "CornucopiaOpenRedPacketDialog"
        private const val AWARD_MONEY = "cornucopia_money"

        /**
         * The amount travels in the arguments Bundle rather than a constructor, so it is still
         * present when the fragment is recreated.
         */
        fun newInstance(money: String): CornucopiaOpenRedPacketDialog {
            val args = Bundle()
            args.putString(AWARD_MONEY, money)
            val fragment = CornucopiaOpenRedPacketDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays empty when no arguments are set, in which case the label shows only "元".
     */
    private var money: String = ""

    private fun setCameraDistance() {
        // Distance grows with screen density, e.g. a density of 3.0 gives 48000.
        val scale = resources.displayMetrics.density * 16000
        binding.openRedPacketRoot.cameraDistance = scale
    }

    private fun startAnim() {
        AnimatorInflater.loadAnimator(requireContext(), R.animator.libcommon_rotate_in_anim).apply {
            // The cast throws ClassCastException if the animator resource does not inflate to an
            // AnimatorSet.
            this as AnimatorSet
            setTarget(binding.openRedPacketRoot)
            start()
        }
    }

    /**
     * Receives every status update of the ad shown from the open button and ignores states other
     * than ERROR, EXPOSED and CLOSED.
     */
    fun videoStateWith(state: AdState) {
        when (state) {
            AdState.ERROR -> {
                SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
            }

            // 开始播放
            AdState.EXPOSED -> {
                // The overall show event is logged for every exposure, and a per-source event is
                // added only for SUSPENSE, MAKE_MONEY and TASK.
                Analytics.stOpenRedpacketVideoadShowAll()
                VideoAdEventTracker.INSTANCE.sendEvent {
                    when (it) {
                        Source.SUSPENSE -> Analytics.stFloatcoinOpenRedpaketVideoadShow()
                        Source.MAKE_MONEY -> Analytics.stMakeMoneyOpenRedpacketVideoadShow()
                        Source.TASK -> Analytics.stTaskOpenRedpacketVideoadShow()
                        else -> {}
                    }
                }
            }
            /**
             * 视频播放结束
             */
            AdState.CLOSED -> {
                // Button observers are told before dismissal, while the dialog still exists, that
                // the video ended; BUTTON_NEGATIVE is the signal used for this.
                dispatchButtonClickObserver(viewId = DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Logs the impression once per onActivityCreated, with RED_PACKET and all other sources
        // sent to different events.
        VideoAdEventTracker.INSTANCE.sendEvent {
            if (it == Source.RED_PACKET) {
                Analytics.stLuckyRedpackageShow()
            } else {
                Analytics.stFloatcoinPopluckymoneyShow()
            }
        }


        arguments?.let {
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // money never becomes null.
            money = it.getString(AWARD_MONEY, "")
        }
        binding.openRedPacketBtn.addZoomAnim(this.viewLifecycleOwner)

        // The amount is suffixed with "元", and that suffix, together with 27, goes to the span
        // helper, e.g. "0.30" becomes "0.30元".
        binding.openRedPacketAwardMoneyTv.text = SpannableUtil.string2SpannableStringForSize(
            money + "元", arrayOf("元"), 27
        )

        binding.openRedPacketBtn.setOnClickListener {
            VideoAdEventTracker.INSTANCE.sendEvent {
                if (it == Source.RED_PACKET) {
                    Analytics.stLuckyRedpackageOpenClick()
                } else {
                    Analytics.stFloatcoinPopluckymoneyButtongetClick()
                }
            }

            AdCacheLoader.showAd(
                pid = "double_mfzs",
                context = requireActivity(),
                container = ActivityAdContainer(activity = requireActivity()),
                owner = this
            ) {
                //获取成功，显示激励广告
                this.viewLifecycleOwner.run {
                    // This observer is bound to the view lifecycle owner, and a new one is
                    // registered every time the ad loads successfully.
                    it.liveStatus.observeForeverSafe(this) {
                        videoStateWith(state = it.state)
                    }
                }

            }
        }

        binding.openRedPacketCloseIv.setOnClickListener {
            VideoAdEventTracker.INSTANCE.sendEvent {
                if (it == Source.RED_PACKET) {
                    Analytics.stLuckyRedpackageClose()
                } else {
                    Analytics.stFloatcoinPopluckymoneyButtoncloseClick()
                }
            }

            // Unlike the CLOSED path, closing dispatches no button event, so observers see only
            // the dismissal.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CornucopiaFragmentOpenRedPacketBinding {
        return CornucopiaFragmentOpenRedPacketBinding.inflate(inflater, container, false)
    }

    /**
     * A transparent window background lets the layout's own artwork define the visible shape.
     */
    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * The dialog window spans the full screen width reported by UI.
     */
    override val dialogWindowWidth: Int
        get() = UI.screenWidth


}
