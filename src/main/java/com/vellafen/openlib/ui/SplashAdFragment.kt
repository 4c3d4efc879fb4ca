/*
 * Shows the "splash" ad in a bare FrameLayout that serves as the fragment's whole root. On
 * subscribe, showReplace swaps this fragment into the activity's content and returns the over
 * subject. initLayout later loads the ad into the root view and watches the render's state. Either
 * a close or an error calls finish, which emits true once and completes over.
 */
package com.vellafen.openlib.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.base.app.ViFragment
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.adsmodule.FullStateObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.AdContainer
import unnamed.LiveDataUtil

/** The splash ad on the whole page; over once the ad closes or fails. */
class SplashAdFragment : ViFragment() {
    /**
     * A PublishSubject, so a subscriber that arrives after finish gets only the completion and not
     * the true.
     */
    private val over = PublishSubject.create<Boolean>()

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)

    override fun initLayout() {
        val owner = viewLifecycleOwner
        // The view lifecycle owner bounds the state observer, so it stops when the view is
        // destroyed.
        AppAds.loadInto(AD_POSITION, requireContext(), AdContainer(requireView() as ViewGroup), owner) { render ->
            LiveDataUtil.observeForeverSafe(render.liveState, owner, object : FullStateObserver() {
                override fun onClosed() = finish()

                override fun onError() = finish()
            })
        }
    }

    private fun finish() {
        // onComplete after onNext makes finish end the stream, so any later close or error emits
        // nothing more.
        over.onNext(true)
        over.onComplete()
    }

    /** Shows the ad in place of [manager]'s content on subscribe; emits once when it is over. */
    fun showReplace(manager: FragmentManager): Observable<Boolean> = Observable.defer {
        // The transaction runs here, before over is returned, so the subscriber is already in
        // place when the ad can finish. State loss is allowed so the commit does not throw after
        // the state has been saved.
        manager.beginTransaction().replace(android.R.id.content, this).commitAllowingStateLoss()
        over
    }

    companion object {
        const val AD_POSITION = "splash"

        @JvmStatic
        fun newInstance() = SplashAdFragment()
    }
}
