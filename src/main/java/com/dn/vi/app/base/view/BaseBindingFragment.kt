package com.dn.vi.app.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dn.vi.app.base.app.ViFragment

/**
 * A fragment whose view is the binding that [createBinding] makes; [binding] is there until the view is destroyed.
 */
abstract class BaseBindingFragment<B : ViewBinding> : ViFragment() {

    private var _binding: B? = null

    val binding: B
        get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return createBinding(inflater, container).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
