/*
 * Shows a result screen whose icon, two texts and Lottie animation come from the ResultBundle kept
 * in the fragment arguments, then, once the page is first visible, runs a fixed chain of steps
 * that prepares an ad, shows it or navigates straight to a full-screen container page, and finally
 * leaves the page. The factory methods set the bundle before the fragment is attached; the view
 * setup and the step chain both read it. The nested subclass changes only the text source and the
 * animation.
 */
package com.vellafen.openlib.ui.landing

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.app.R
import com.vellafen.openlib.databinding.OpenLayoutResultLanding1Binding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppStore
import unnamed.LottieAsset
import unnamed.Logger
import unnamed.RouterContext
import unnamed.ResultBundle
import unnamed.ResultBundleArgument
import unnamed.SenseDocs

/**
 * 成功落地页
 */
open class ResultLandingFragment : DatabindingFragment<OpenLayoutResultLanding1Binding>() {
    /**
     * Assigned only by newInstance after construction and kept in the arguments. Every read
     * handles null.
     */
    var bundle: ResultBundle? by ResultBundleArgument

    /**
     * Falls back to an empty SenseDocs when there is no bundle or the bundle has no resultSense1,
     * so view setup never sees null.
     */
    protected open fun getSenseDocs(): SenseDocs {
        return bundle?.resultSense1 ?: SenseDocs()
    }

    /**
     * The empty second argument means this animation uses no image folder.
     */
    protected open fun lottieAnim(): LottieAsset {
        return LottieAsset("lottieFiles/makingtick.json", "")
    }

    companion object {
        const val TAG = "ResultLandingFragment"

        @JvmStatic
        fun newInstance(bundle: ResultBundle): ResultLandingFragment {
            val fragment = ResultLandingFragment()
            fragment.bundle = bundle
            return fragment
        }

        @JvmStatic
        fun newBestInstance(bundle: ResultBundle): ResultLandingFragment {
            // Returns the subclass typed as the base class, so callers use both factories the same
            // way.
            val fragment = BestResultLandingFragment()
            fragment.bundle = bundle
            return fragment
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // Sets the background of the whole activity window, not just this fragment's view.
        requireActivity().window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.primaryColor)))
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): OpenLayoutResultLanding1Binding {
        // The hooks are called here so that subclass overrides decide which texts and animation
        // fill the binding.
        val binding = OpenLayoutResultLanding1Binding.inflate(inflater, container, false)
        val docs = getSenseDocs()
        binding.icon.setImageResource(docs.iconRes)
        binding.text1.text = docs.text1
        binding.text2.text = docs.text2
        val anim = lottieAnim()
        binding.anim.imageAssetsFolder = anim.imageDir
        binding.anim.setAnimation(anim.json)
        binding.anim.playAnimation()
        return binding
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        //加载广告
        val nextAd = PrelandingNoNativeAdCacheFragment.newInstance("level_win", bundle ?: ResultBundle("empty"))
        // nextAd above is built even when the bundle is null, using a placeholder bundle, so the
        // first two steps always have an ad fragment to work with.
        scope.launch {
            val runner = StepRunner.newRunner()
            // Steps are queued in the order they are chained; each step's Boolean result goes to
            // StepRunner.
            runner.put(object : StepRunner.Step() {
                //加载广告
                override suspend fun runStep(): Boolean {
                    // commit is asynchronous, so adCaching is not ready when this step returns;
                    // the next step polls for it.
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.add(nextAd, "nextAd")
                    transaction.commit()
                    return true
                }

            }).put(object : StepRunner.Step() {
                //等待 广告
                override suspend fun runStep(): Boolean {
                    return suspendCoroutine<Boolean> { continuation ->
                        Logger.i(TAG, "onFirstVisible: 1")
                        scope.launch {
                            var waitNum = 0
                            // Polls at most 51 times, 100 ms apart, so about 5.1 s at worst; if
                            // adCaching appears on the third check (waitNum 2), the wait is 200
                            // ms. It resumes true whether or not the cache arrived.
                            while (waitNum <= 50) {
                                if (nextAd.adCaching != null) {
                                    break
                                }
                                waitNum++
                                delay(100)
                            }
                            continuation.resume(true)
                        }
                        Logger.i(TAG, "onFirstVisible: 2")
                    }
                }

            }).put(object : StepRunner.Step() {
                override suspend fun runStep(): Boolean {
                    // Reads the fragment's bundle once so the null check and the navigation use
                    // the same value.
                    return suspendCoroutine<Boolean> { continuation ->
                        val bundle = this@ResultLandingFragment.bundle
                        if (bundle != null) {
                            // When showAd returns true, the step waits one second and resumes
                            // false; when it returns false, the page navigates directly instead.
                            val toNext = nextAd.showAd()
                            if (toNext) {
                                scope.launch {
                                    delay(1000)
                                    continuation.resume(false)
                                }
                            } else {
                                //直接跳
                                val navHelper = RouterContext(requireActivity())
                                // The cached ad and the fragment go into the AppStore before
                                // navigation starts. The key strings must match whatever reads
                                // them.
                                nextAd.adCaching?.let { AppStore.getInstance().put("adCache", it) }
                                // The container page is expected to pick this fragment up from the
                                // AppStore under the key below.
                                val fragment = PrelandingFragment.newInstance(bundle)
                                AppStore.getInstance().put("Contain:Fragment", fragment)
                                val postcard = navHelper.aRouter.build("/app/page/fullscreen/container")
                                postcard.navigation(navHelper.baseContext)
                                continuation.resume(true)

                            }
                        } else {
                            // With no bundle, no ad is shown and no navigation happens.
                            continuation.resume(true)
                        }
                    }
                }

            }).put(object : StepRunner.Step() {
                //结束页面
                override suspend fun runStep(): Boolean {
                    val activity = activity
                    // Leaves the page only when the host is a ViActivity; otherwise this step does
                    // nothing.
                    if (activity is ViActivity) {
                        activity.goBack()
                    }
                    return true
                }

            })
            runner.start()
        }
    }

    override fun getPageName(): String {
        return "ResultLanding"
    }


    /**
     * Reads resultSense2 and plays an animation that needs its own image folder.
     */
    class BestResultLandingFragment(): ResultLandingFragment() {
        override fun getSenseDocs(): SenseDocs {
            return bundle?.resultSense2 ?: SenseDocs()
        }

        override fun lottieAnim(): LottieAsset {
            return LottieAsset("lottieFiles/isbest/data.json", "lottieFiles/isbest/images")
        }
    }
}
