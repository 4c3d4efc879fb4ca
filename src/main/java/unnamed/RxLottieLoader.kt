package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Loads [anim]'s composition from the app's assets: emits it once and completes, or emits the load error.
 * Lottie parses off the main thread and calls back on it.
 */
class RxLottieLoader(private val anim: LottieAsset) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        create<LottieComposition> { emitter ->
            val task = LottieCompositionFactory.fromAsset(AppHolder.INSTANCE.app, anim.json)
            val onLoaded = LottieListener<LottieComposition> {
                emitter.onNext(it)
                emitter.onComplete()
            }
            val onFailed = LottieListener<Throwable> { emitter.tryOnError(it) }
            emitter.setCancellable {
                task.removeListener(onLoaded)
                task.removeFailureListener(onFailed)
            }
            task.addListener(onLoaded)
            task.addFailureListener(onFailed)
        }.subscribe(observer)
    }
}
