package com.dn.vi.app.scaffold

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Shows a page fragment in a container and hands on its button clicks ([onBtnClick]) until the page is destroyed.
 */
class BtnInterfaceObserver(private val page: Fragment) {

    private var clicks: PublishSubject<Int>? = null

    /** Puts [fragment] into [containerViewId] on subscribe; emits the ids it clicks and completes when [page] is destroyed. */
    fun show(manager: FragmentManager, @IdRes containerViewId: Int, tag: String, fragment: Fragment): Observable<Int> =
        show { manager.beginTransaction().replace(containerViewId, fragment, tag).commitAllowingStateLoss() }

    /** Adds [fragment], which needs no container (a step without a view), on subscribe; as the other [show]. */
    fun show(manager: FragmentManager, tag: String, fragment: Fragment): Observable<Int> =
        show { manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss() }

    private fun show(commit: () -> Unit): Observable<Int> =
        Observable.defer {
            val subject = PublishSubject.create<Int>()
            clicks = subject
            page.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    subject.onComplete()
                }
            })
            commit()
            subject
        }

    fun onBtnClick(id: Int) {
        clicks?.onNext(id)
    }
}
