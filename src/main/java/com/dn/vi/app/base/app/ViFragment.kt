/*
 * Base fragment with the same Rx destroy binding as ViActivity, plus a helper that runs code on
 * the host activity when it has a given type.
 */
package com.dn.vi.app.base.app

import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate
import unnamed.LifecycleBinder

abstract class ViFragment : BaseFragment(), LifecycleBinder {

    private val rxLifecycle by lazy { RxLifecycleDelegate(this) }

    override fun <T : Any> bindUntilDestroy() = rxLifecycle.bindUntilDestroy<T>()

    inline fun <reified T> activityAs(withActivity: T.() -> Unit): T? {
        val activity = activity
        // Returns null without running the block when detached or when the host is not a T.
        if (activity != null && activity is T) {
            activity.withActivity()
            return activity
        }
        return null
    }
}
