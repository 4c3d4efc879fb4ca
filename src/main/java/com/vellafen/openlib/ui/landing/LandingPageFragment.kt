/*
 * Shows a landing page that swallows the system back key, records a show statistic under the
 * bundle's key and picks one of two icon-and-text sets from a count returned by
 * LandingStateRecord. Once that count arrives on the main thread, two steps are queued in a
 * StepRunner and started on the fragment's scope: the first loads an ad into the container and
 * watches its state, the second fills the icon and texts. Both exit buttons record their own click
 * statistic and call doNext, which hands a follow-up fragment over through AppStore, opens a
 * full-screen container route and leaves this page.
 */
package com.vellafen.openlib.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.databinding.OpenLayoutLandingPageBinding
import com.tz.gg.appproxy.AppAds
import com.vellafen.app.R
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import unnamed.AdContainer
import unnamed.AppStore
import unnamed.VLog
import unnamed.ResultBundle
import unnamed.ResultBundleArgument
import unnamed.SenseDocs
import unnamed.LiveDataUtil
import unnamed.Logger
import unnamed.RouterContext
import unnamed.WifiLevelStat
import unnamed.onceClick

class LandingPageFragment : DatabindingFragment<OpenLayoutLandingPageBinding>() {
    private var bundle: ResultBundle? by ResultBundleArgument
    /**
     * Starts empty and is replaced in onSuccess before runStep is called, so the second step
     * always reads the set chosen for the current count.
     */
    private var senseDocs = SenseDocs()

    /**
     * Enabled from construction, so every system back press is consumed and only logged; the title
     * bar navigation and the close button are the only ways off the page.
     */
    private inner class IgnoreBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Logger.d(TAG, "ignore back key!")
        }
    }

    override fun getPageName(): String = "landing"

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        (activity as? ViActivity)?.onBackPressedDispatcher?.addCallback(IgnoreBackCallback())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val key = bundle?.key ?: "unknown2"
        WifiLevelStat.stWifiLevelShow(key)
        binding.titleBar.title = bundle?.title
        // The record falls back to a different key than the statistics, so a missing bundle is
        // counted under separate keys.
        val recordKey = bundle?.key ?: "wtf"
        val record = LandingStateRecord(recordKey, "ld")
        // Worked case: a count of 2 picks landingSense1 and a count of 3 or more picks
        // landingSense2; without a bundle either branch yields an empty SenseDocs. The interval
        // time is recorded before the steps run.
        record.increaseCountIfFrequently()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { count ->
                            senseDocs = if (count >= 3) {
                                bundle?.landingSense2 ?: SenseDocs()
                            } else {
                                bundle?.landingSense1 ?: SenseDocs()
                            }
                            record.recordIntervalTime()
                            runStep()
                        }
                )
    }

    private fun runStep() {
        val runner = StepRunner.newRunner()
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                val lifecycleOwner = viewLifecycleOwner
                val context = requireContext()
                val container = binding.adContainer
                val containerWrapper = AdContainer(container)
                // Stores the wrapper on the container view under R.id.itemContainer so it can be
                // found again from that view.
                container.setTag(R.id.itemContainer, containerWrapper)
                AppAds.loadInto("clean_landing", context, containerWrapper, lifecycleOwner) { param ->
                    LiveDataUtil.observeForeverSafe(param.liveState, lifecycleOwner) { adState ->
                        if (adState != null) {
                            // Only EXPOSED and CLICKED record statistics; every non-null state is
                            // logged.
                            when (adState) {
                                AdState.EXPOSED -> {
                                    WifiLevelStat.stWifiLevelAdShow(bundle?.key ?: "unknown")
                                }
                                AdState.CLICKED -> {
                                    WifiLevelStat.stWifiLevelAdClick(bundle?.key ?: "unknown")
                                }
                                else -> Unit
                            }
                            VLog.d("landing ad load status: $adState")
                        }
                    }
                }
                // Returns as soon as the load is requested; the ad's result arrives later through
                // the observer.
                return true
            }
        })
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // Copies the chosen set's icon resource and both texts into the views.
                senseDocs?.let {
                    binding.iconReward.setImageResource(it.iconRes)
                    binding.text1.text = it.text1
                    binding.text2.text = it.text2
                }
                return true
            }
        })
        // Steps were added in order, ad first, then texts; the runner is started inside the
        // fragment's coroutine scope.
        scope.launch {
            runner.start()
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): OpenLayoutLandingPageBinding {
        val binding = OpenLayoutLandingPageBinding.inflate(inflater, container,false)
        binding.titleBar.setNavigationOnClickListener {
            val key = bundle?.key ?: "unknown2"
            WifiLevelStat.stWifiLevelBackButtonTopClick(key)
            doNext()
        }
        binding.close.onceClick {
            val key = bundle?.key ?: "unknown2"
            WifiLevelStat.stWifiLevelBackButtonrightClick(key)
            doNext()
        }
        return binding
    }

    private fun doNext() {
        // Without a bundle no follow-up page is opened, but the page is still left.
        bundle?.let {
            val routerContext = RouterContext(requireActivity())
            val fragment = PostLandingFragment.newInstance(it)
            // The fragment is handed over through the AppStore and stored before navigation starts.
            AppStore.getInstance().run { put("Contain:Fragment", fragment) }
            // Navigation uses the activity held by the RouterContext.
            val postcard = routerContext.aRouter.build("/app/page/fullscreen/container")
            postcard.navigation(routerContext.baseContext)
        }
        (activity as? ViActivity)?.goBack()
    }

    companion object {
        const val TAG = "LandingPageFragment"

        /**
         * Lets Java callers use newInstance without going through the companion.
         */
        @JvmStatic
        fun newInstance(bundle: ResultBundle): LandingPageFragment {
            return LandingPageFragment().apply {
                // Kept in the fragment arguments; an instance created without newInstance has a
                // null bundle and every key falls back to its default.
                this.bundle = bundle
            }
        }
    }
}
