/*
 * Builds a fragment's view from a data-binding layout and watches its view model. onCreateRootView
 * inflates the binding, and onActivityCreated then attaches the observers. A true isFinish value
 * finishes the host activity. onDestroyView unbinds the binding so it does not outlive the view.
 */
package com.vellafen.baselib.base.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vellafen.baselib.base.AbstractFragment
import unnamed.LoadingDialog

abstract class DataBindingFragment<T : ViewDataBinding, VM : AbstractViewModel> : AbstractFragment() {
    lateinit var mBinding : T
    
    override fun getLayoutRes() : Int = 0
    
    abstract fun getLayoutId() : Int
    
    abstract fun getViewModel() : VM
    val mModel : VM by lazy {
        getViewModel()
    }
    
    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObserver()
    }
    
    override fun onCreateRootView(inflater : LayoutInflater, container : ViewGroup?) : View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }
    
    open fun initObserver() {
        mBinding.lifecycleOwner = this
        // viewLifecycleOwner ends this observation when the view is destroyed.
        mModel.isFinish.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }
    }
    
    private val mLoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
        // Clearing the owner stops the binding from holding the fragment after its view is gone.
        mBinding.lifecycleOwner = null
    }
}
