package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment base: [onCreateRootView] gives the view, [initLayout] fills it, [onFirstCreated] and
 * [onFirstVisible] run once for each instance.
 */
abstract class BaseFragment : Fragment() {

    private var created = false
    private var visible = false

    /** Cancelled when the fragment is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    open fun getPageName(): String = javaClass.simpleName

    /** The page's layout; 0 for a fragment without a view. */
    open fun getLayoutRes(): Int = 0

    protected open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutRes() == 0) null else inflater.inflate(getLayoutRes(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        if (!created) {
            created = true
            onFirstCreated(savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!visible) {
            visible = true
            onFirstVisible()
        }
    }

    open fun initLayout() {}

    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    open fun onFirstVisible() {}
}
