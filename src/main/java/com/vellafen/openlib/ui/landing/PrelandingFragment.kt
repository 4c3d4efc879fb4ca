/*
 * Shows an ad before a landing page, then routes to that page and leaves this screen once the ad
 * closes or fails, or the close button is tapped. On first visibility a StepRunner runs two steps
 * inside the fragment scope. The first registers a back callback that swallows back presses. The
 * second shows the ad cached in AppStore under "adCache", or loads a fresh one for the "level_win"
 * scene when nothing is cached. One state observer records click, exposure and close stats keyed
 * by the bundle key, and calls doNext on close or error.
 */
package com.vellafen.openlib.ui.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.databinding.OpenLayoutPrelandingBinding
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.ad.AdCaching
import com.vellafen.app.R
import com.tz.gg.appproxy.RequestOptions
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.FullStateObserver
import kotlinx.coroutines.launch
import unnamed.AdContainer
import unnamed.AppStore
import unnamed.ResultBundle
import unnamed.ResultBundleArgument
import unnamed.RouterContext
import unnamed.WifiLevelStat
import unnamed.observeForeverSafe
import unnamed.onceClick

class PrelandingFragment : DatabindingFragment<OpenLayoutPrelandingBinding>() {

    /**
     * Set only by newInstance and kept in the arguments; without it doNext only goes back.
     */
    private var bundle: ResultBundle? by ResultBundleArgument

    companion object {
        @JvmStatic
        fun newInstance(bundle: ResultBundle): PrelandingFragment {
            return PrelandingFragment().also {
                it.bundle = bundle
            }
        }
    }

    /**
     * Enabled from creation, and handleOnBackPressed does nothing, so while it is registered back
     * presses are consumed and the user can leave only through the close button or the ad's close
     * or error path.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing.
        }
    }

    /**
     * With a bundle, wraps it in a LandingPageFragment, stores that in AppStore under
     * "Contain:Fragment" for the container route to pick up, and navigates there. In every case it
     * then goes back if the host is a ViActivity.
     */
    private fun doNext() {
        bundle?.also {
            val router = RouterContext(requireActivity())
            val fragment = LandingPageFragment.newInstance(it)
            AppStore.getInstance().put("Contain:Fragment", fragment)
            val postCard = router.aRouter.build("/app/page/fullscreen/container")
            postCard.navigation(router.baseContext)
        }
        (activity as? ViActivity)?.goBack()
    }

    override fun getPageName(): String = "Prelanding"

    override fun onFirstVisible() {
        super.onFirstVisible()
        // 需要展示广告
        val adCaching = AppStore.getInstance().get("adCache") as? AdCaching
        val runner = StepRunner.newRunner()
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // Tied to viewLifecycleOwner, so the callback is removed when the view is
                // destroyed and back works normally again.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    BackPressedCallback()
                )
                return true
            }
        })
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // Shared by the cached and freshly loaded paths, so stats and doNext behave the
                // same whichever source supplies the ad.
                val adRenderListener = { adRender: AdRender<*> ->
                    adRender.liveState.observeForeverSafe(viewLifecycleOwner,
                        object : FullStateObserver() {
                            override fun onClicked() {
                                super.onClicked()
                                WifiLevelStat.stWifiLevelBeforeAdClick(bundle?.key ?: "unknown1")
                            }

                            override fun onClosed() {
                                super.onClosed()
                                WifiLevelStat.stWifiLevelBeforeAdCloseClick(bundle?.key ?: "unknown1")
                                doNext()
                            }

                            override fun onError() {
                                super.onError()
                                doNext()
                            }

                            override fun onExposed() {
                                super.onExposed()
                                WifiLevelStat.stWifiLevelBeforeAdShow(bundle?.key ?: "unknown1")
                            }
                        })
                }
                // The let block always yields true, so shown is false only when no AdCaching was
                // stored, and a cached entry is never followed by a fresh load.
                val shown = adCaching?.let {
                    val adContainer = binding.adContainer
                    val holder = AdContainer(adContainer)
                    // Both paths tag the container with its holder under R.id.itemContainer before
                    // the ad is rendered into it.
                    adContainer.setTag(R.id.itemContainer, holder)
                    it.show(holder, adRenderListener)
                    true
                } ?: false
                if (!shown) {
                    val adScenes = "level_win"
                    val context = requireContext()
                    val adContainer = binding.adContainer
                    val holder = AdContainer(adContainer)
                    adContainer.setTag(R.id.itemContainer, holder)
                    AppAds.loadInto(
                        adScenes,
                        context,
                        RequestOptions(
                            holder,
                            viewLifecycleOwner,
                            2
                        ),
                        adRenderListener
                    )
                }
                return true
            }
        })
        // Both steps return true, and the runner is started in the fragment's own scope.
        scope.launch {
            runner.start()
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenLayoutPrelandingBinding {
        return OpenLayoutPrelandingBinding.inflate(inflater, container, false).also {
            // Records the same close stat as the ad's onClosed path before moving on, so a manual
            // close and an ad close are counted alike.
            it.close.onceClick {
                WifiLevelStat.stWifiLevelBeforeAdCloseClick(bundle?.key ?: "unknown1")
                doNext()
            }
        }
    }
}
