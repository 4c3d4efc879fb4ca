/*
 * Loads the Lottie composition for the asset source and attaches it to the fragment's animation
 * view. The step resumes with true once a composition is set, or with false if loading fails.
 */
package com.vellafen.module.wifi.ui.turbo

import com.dn.vi.app.base.helper.StepRunner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.LottieAsset
import unnamed.RxLottieLoader

class FirstVisibleStepRunner(private val fragment: TurboSpeedFragment, private val source: LottieAsset) :
    StepRunner.Step() {
    override suspend fun runStep() = suspendCoroutine<Boolean> { cont ->
        val stepCont = StepRunner.StepContinuation(cont)
        val compositions = RxLottieLoader(source).compose(fragment.bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
        compositions.subscribeBy(onError = {
            stepCont.resume(false)
        }, onNext = { result ->
            fragment.binding.anim.apply {
                // The image folder is set before the composition so the composition's image assets
                // load from source.imageDir.
                imageAssetsFolder = source.imageDir
                setComposition(result)
            }
            stepCont.resume(true)
        })
    }
}
