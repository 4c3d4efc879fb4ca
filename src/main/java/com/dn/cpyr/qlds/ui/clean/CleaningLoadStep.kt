/*
 * Loads the cleaning Lottie animation from its JSON asset and image folder and installs it on the
 * fragment's animation view. The step stays suspended until the loader emits a composition, which
 * resumes it with true, or fails, which resumes it with false so the step runner sees the failure.
 */
package com.dn.cpyr.qlds.ui.clean

import com.dn.vi.app.base.helper.StepRunner

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import unnamed.LottieAsset
import unnamed.RxLottieLoader

class CleaningLoadStep(val fragment: CleaningAnimFragment) : StepRunner.Step() {
    override suspend fun runStep(): Boolean {
        return suspendCoroutine { cont ->
            val stepCont = StepRunner.StepContinuation(cont)
            val anim = LottieAsset(
                "lts/c_cleaning.json",
                "lts/c_cleaning"
            )
            val observable = RxLottieLoader(anim).subscribeOn(AndroidSchedulers.mainThread())
            observable.subscribeBy(
                onError = {
                    stepCont.resume(false)
                },
                onNext = {
                    fragment.binding.cleaningAnim.setImageAssetsFolder(anim.imageDir)
                    fragment.binding.cleaningAnim.setComposition(it)
                    stepCont.resume(true)
                }
            )
        }
    }

}
