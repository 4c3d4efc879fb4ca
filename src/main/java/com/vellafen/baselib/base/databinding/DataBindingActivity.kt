/*
 * Binds the activity's layout with data binding and ties it to a view model. The binding is
 * created in loadView and observers are attached right after. A true isFinish value closes the
 * page, and the binding is released once the activity is destroyed.
 */
package com.vellafen.baselib.base.databinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vellafen.baselib.base.AbstractActivity

abstract class DataBindingActivity<T:ViewDataBinding,VM:AbstractViewModel>: AbstractActivity() {
    companion object{
        const val TAG = "BaseActivity"
    }
    
    lateinit var mBinding : T
    abstract fun getViewModel() : VM
    val mModel : VM by lazy {
        getViewModel()
    }
    
    override fun loadView() {
        // This override skips the parent's check for a layout id of 0. The binding exists before
        // initView runs.
        mBinding = DataBindingUtil.setContentView(this,getLayoutId())
        mBinding.setLifecycleOwner(this)
        initObserver()
    }
    
    open fun initObserver() {
        // getViewModel builds mModel on its first read, here at the latest.
        mModel.isFinish.observe(this,{
            if(it) {
                this.goBack()
            }
        })
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }
}
