/*
 * Base activity that binds Rx streams to its destruction through a lazily created
 * RxLifecycleDelegate and strips fragment state from the saved bundle.
 */
package com.dn.vi.app.base.app

import android.os.Bundle
import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate
import unnamed.LifecycleBinder

abstract class ViActivity : BaseActivity(), LifecycleBinder {

    private val rxLifecycle by lazy { RxLifecycleDelegate(this) }

    override fun <T : Any> bindUntilDestroy() = rxLifecycle.bindUntilDestroy<T>()
    /**
     * Drops the saved fragment state so fragments are not restored from it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys are removed after super writes them, so a recreated activity restores no
        // fragments and no pending fragment result requests.
        outState.remove("android:support:fragments")
        outState.remove("android:support:next_request_index")
        outState.remove("android:support:request_indicies")
        outState.remove("android:support:request_fragment_who")

    }
}
