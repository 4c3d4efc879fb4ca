/*
 * bindUntilDestroy gives a transformer that applies takeUntil on a subject fed by the owner's
 * ON_DESTROY event, so a stream composed with it completes when the owner is destroyed.
 */
package com.dn.vi.app.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Ends an Observable when its owner is destroyed.
 */
class RxLifecycleDelegate(owner: LifecycleOwner) {

    /**
     * A BehaviorSubject replays the destroy signal, so a stream bound after destruction completes
     * as soon as it is subscribed.
     */
    private val destroyed = BehaviorSubject.create<Unit>()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(Unit)
            }
        })
    }

    fun <T : Any> bindUntilDestroy(): LifecycleTransformer<T> = LifecycleTransformer(destroyed)

    class LifecycleTransformer<T : Any>(private val until: Observable<Unit>) : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.takeUntil(until)
    }
}
