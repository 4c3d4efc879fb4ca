/*
 * Loops the middle part of the fragment's animation while a clean runs. The step resumes with true
 * when remainSize emits.
 */
package com.vellafen.module.wifi.ui.turbo

import com.airbnb.lottie.LottieDrawable
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.LottieAsset

class SpeedingStepRunner(private val fragment: TurboSpeedFragment, private val source: LottieAsset) :
    StepRunner.Step() {
    override suspend fun runStep() = suspendCoroutine<Boolean> { cont ->
        val stepCont = StepRunner.StepContinuation(cont)
        fragment.binding.apply {
            anim.cancelAnimation()
            anim.setMinProgress(0.4f)
            anim.setMaxProgress(0.6f)
            anim.speed = 1.2f
            // INFINITE keeps the 0.4 to 0.6 range cycling until CompletedStepRunner cancels it.
            anim.repeatCount = LottieDrawable.INFINITE
            anim.playAnimation()
            text1.text = "手机加速中..."
        }
        // The observer is registered before clean() starts, so a value posted by the clean is not
        // missed.
        fragment.remainSize.observe(fragment.viewLifecycleOwner) {
            stepCont.resume(true)
        }
        fragment.clean()
    }
}
