/*
 * Makes a data binding the fragment's root view: onCreateRootView stores the binding from
 * onCreateDatabinding, makes the fragment its lifecycle owner and returns its root.
 */
package com.dn.vi.app.base.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A [ViFragment] whose view is a data binding made by [onCreateDatabinding].
 */
abstract class DatabindingFragment<B : ViewDataBinding> : ViFragment() {

    /**
     * Set in onCreateRootView; reading it before that throws.
     */
    lateinit var binding: B
        private set

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = onCreateDatabinding(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }
}
