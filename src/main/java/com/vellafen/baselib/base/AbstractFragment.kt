/*
 * Base for fragments that only name a layout: subclasses must supply getLayoutRes, and
 * onCreateRootView inflates that layout for the fragment.
 */
package com.vellafen.baselib.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dn.vi.app.base.app.ViFragment

/** A fragment whose view is inflated from [getLayoutRes]. */
abstract class AbstractFragment : ViFragment() {

    abstract override fun getLayoutRes(): Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }
}
