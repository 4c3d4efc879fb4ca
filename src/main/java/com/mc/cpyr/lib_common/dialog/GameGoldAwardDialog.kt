/*
 * Shows a won amount of gold, offers to double it by watching a rewarded video, and shows a second
 * ad inside the dialog. The amount travels from newInstance through the fragment arguments into
 * gNum, which feeds the spanned title and the gold counter view. Pressing double shows the video
 * ad, and its status goes through videoStateWith: REWARD sets doubled, and CLOSED reads it to
 * choose BUTTON_POSITIVE or BUTTON_NEGATIVE for the caller before dismissing. A four-second
 * countdown holds back the close button, and its subscription lives in mCompositeDisposable until
 * onDestroyView clears it.
 */
package com.mc.cpyr.lib_common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.dn.vi.app.base.app.UI
import com.vellafen.app.R
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentDialSucDialogBinding
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.Model
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.ActivityAdContainer
import unnamed.AdContainer
import unnamed.Analytics
import unnamed.DisplayUtil
import unnamed.FingerUtil
import unnamed.SnackbarHelper
import unnamed.VideoAdEventTracker
import unnamed.observeForeverSafe

class GameGoldAwardDialog : GameDialogFragment<LibcommonFragmentDialSucDialogBinding>() {

    /**
     * The award amount; onActivityCreated overwrites it from the arguments.
     */
    var gNum = 0f
    /**
     * Set only when the video reports REWARD; read once on CLOSED to pick the shown amount and the
     * button code.
     */
    private var doubled = false
    val container = AdContainer()
    private val fingerUtil by lazy { FingerUtil() }
    /**
     * Created lazily by startCountDown and cleared and nulled in onDestroyView, so a later
     * countdown builds a fresh one.
     */
    private var mCompositeDisposable: CompositeDisposable? = null


    companion object {
        private const val AWARD_GOLD = "award_gold"
        const val TAG = "GameGoldAwardDialog"


        /**
         * The amount goes into the arguments bundle rather than a field, so onActivityCreated can
         * read it back when the fragment is rebuilt.
         */
        fun newInstance(gold: Float): GameGoldAwardDialog {
            val args = Bundle()
            args.putFloat(AWARD_GOLD, gold)
            val fragment = GameGoldAwardDialog()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Records a show event for the idiom and gold models; any other model records nothing.
     */
    private fun pageShow(model:Model) {
        when(model){
            Model.IDIOM -> {
                Analytics.stIdiomPoprightShow()
            }
            Model.GOLD -> {
                Analytics.stLotterySmallcoinShow()
            }
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.dialSucMyGoldNumTv.setViewTreeLifecycleOwner(this)


        // Missing arguments give 0f.
        gNum = arguments?.getFloat(AWARD_GOLD, 0f) ?: 0f

        // Four ticks show 3, 2, 1, 0, and the close button appears on the last one.
        startCountDown(4)
        pageShow(VideoAdEventTracker.INSTANCE.model)
        binding.dialSucClose.apply {
            // Hidden until the countdown ends; the ticks arrive through the main thread after this
            // line has run.
            visibility = View.GONE
            setOnClickListener {
                dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
        // For gNum = 2.5f the text is "恭喜获得2.5元"; a whole amount such as 3f prints as "3.0".
        val str = "恭喜获得${gNum}元"

        val spanString = SpannableString(str)
        // In the 2.5 example this is 7, so the spans below cover indexes 4 to 6, which is "2.5".
        val endIndex = spanString.indexOf("元")
        // 字体大小
        val fontSizeSpan = AbsoluteSizeSpan(48, true)
        // Index 4 skips the four leading characters so only the number is enlarged.
        spanString.setSpan(fontSizeSpan, 4, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 字体颜色
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_walk_exchange_gold_tv
            )
        )
        spanString.setSpan(colorSpan, 4, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Both spans cover the same range, so the number is large and coloured while the rest of
        // the title keeps its style.
        binding.dialSucTitle.text = spanString

        //设置当前金币数
        setAllGoldNum(gNum)


        //显示手势
        binding.dialSucDoubleBtn.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first means the finger hint is placed once, after the
                // first layout, when the button width is known.
                view.removeOnLayoutChangeListener(this)
                // The hint sits 40dp left of the button's horizontal centre and 10dp down.
                fingerUtil.showFinger(
                    binding.dialSucRoot,
                    binding.dialSucDoubleBtn,
                    (binding.dialSucDoubleBtn.width / 2) - DisplayUtil.dip(requireActivity(), 40),
                    DisplayUtil.dip(requireActivity(), 10)
                )
            }

        })
        binding.dialSucDoubleBtn.addZoomAnim(viewLifecycleOwner)
        //点击 翻倍
        binding.dialSucDoubleBtn.apply {
            setOnClickListener {
                // Disabled at once so repeated taps start no extra ad; only an ERROR state turns
                // it back on.
                isEnabled = false

                // The click is counted for the gold and idiom models only.
                when (VideoAdEventTracker.INSTANCE.model) {
                    Model.GOLD -> {
                        Analytics.stLotterySmallcoinDoubleClick()
                    }
                    Model.IDIOM -> {
                        Analytics.stIdiomPoprightDouble()
                    }
                    else -> {}
                }

                //翻倍广告
                AdCacheLoader.showAd(
                    "extra_mfzs",
                    requireActivity(),
                    ActivityAdContainer(requireActivity()),
                    this@GameGoldAwardDialog,
                    { ad ->
                        ad.liveStatus.observeForeverSafe(viewLifecycleOwner) { adStatus ->
                            videoStateWith(adStatus.state)
                        }
                    })
            }
        }





        //显示广告
        val adHolder = AdContainer(binding.dialSucAd)
        // Attaches the holder to the ad view under the itemContainer key, where it can be read
        // back from the view.
        binding.dialSucAd.setTag(R.id.itemContainer, adHolder)
        AdCacheLoader.showAd(
            "load_msg",
            requireContext(),
            adHolder,
            this,
            { ad ->
                //广告状态监听
                ad.liveStatus.observeForeverSafe(this) {
                    // Exposure events differ per model; the scratch card model has its own show
                    // event.
                    if (AdState.EXPOSED == it.state) {  // 广告显示
                        when (VideoAdEventTracker.INSTANCE.model) {
                            Model.GOLD -> {
                                Analytics.stLotteryMsgShowAll()
                                Analytics.stLotterySmallcoinAdShow()
                            }
                            Model.IDIOM -> {
                                Analytics.stIdiomMsgShowAll()
                                Analytics.stIdiomPopresultAdShow()
                            }
                            Model.SCRATCHCARD -> {
                                Analytics.stAdPScratchcardShow()
                            }
                        }
                    } else if (AdState.CLICKED == it.state) {
                        // Clicks are counted for the gold and scratch card models; idiom clicks
                        // record nothing.
                        when (VideoAdEventTracker.INSTANCE.model) {
                            Model.GOLD -> {
                                Analytics.stLotterySmallcoinAdClick()
                            }
                            Model.SCRATCHCARD -> {
                                Analytics.stAdPScratchcardClick()
                            }
                            else -> {}
                        }
                    }
                }
            })
    }

    private fun videoStateWith(adState: AdState) {
        when (adState) {
            AdState.REWARD -> {
                // Must be set before CLOSED arrives, because that branch alone decides whether the
                // doubled amount counts.
                doubled = true
                VideoAdEventTracker.INSTANCE.sendEvent()
                when (VideoAdEventTracker.INSTANCE.model) {
                    Model.GOLD -> {
                        Analytics.stLotteryVideoadShow()
                    }
                    Model.IDIOM -> {
                        Analytics.stIdiomPoprightDoubleVideoad()
                    }
                    Model.SCRATCHCARD -> {
                    }
                }
            }
            AdState.CLOSED -> {
                // When the ad closes after its reward, the doubled amount shows and the caller gets
                // BUTTON_POSITIVE (double the award); a video closed before its reward counts as the
                // close button, BUTTON_NEGATIVE.
                setAllGoldNum(if (doubled) gNum * 2 else gNum)
                dispatchButtonClickObserver(if (doubled) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
            AdState.ERROR -> {
                // The dialog stays open after an error.
                SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
                // The user may try the double again.
                binding.dialSucDoubleBtn.isEnabled = true
            }
            else -> Unit
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown still running, so no tick writes to the binding after its view is
        // gone.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen, anchored at the top.
        dialog?.window?.setLayout(UI.screenWidth, UI.screenHeight)
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Hands the value straight to the counter view's setGoldNum.
     */
    fun setAllGoldNum(gNum: Float) {
        binding.dialSucMyGoldNumTv.setGoldNum(gNum)
    }



    fun startCountDown(time: Long) {
        // A zero length starts nothing, so the close button is never revealed by a tick.
        if (time == 0L) {
            return
        }
        if (null == mCompositeDisposable) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.apply {
            // interval starts at once and take(time) keeps ticks 0 to time-1; the text shows time
            // - it - 1, so the last tick shows 0 before it is cleared.
            val subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    binding.dialSucCountDownTv.text = (time - it - 1).toString()

                    if (it == time - 1) {
                        binding.dialSucCountDownTv.isEnabled = true
                        binding.dialSucCountDownTv.text = ""

                        // Only the last tick reveals the close button.
                        binding.dialSucClose.visibility = View.VISIBLE
                    }
                })
            add(subscribe)
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentDialSucDialogBinding {
        // Inflated without attaching to the container; the dialog fragment places the view itself.
        return LibcommonFragmentDialSucDialogBinding.inflate(inflater, container, false)
    }
}
