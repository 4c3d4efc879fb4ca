package com.vellafen.baselib.base

import android.os.Bundle
import com.dn.vi.app.base.app.ViActivity
import unnamed.LoadingDialog
import unnamed.StatusBarUtils

abstract class AbstractActivity : ViActivity() {
    
    abstract fun getLayoutId() : Int
    
    /**
     * Built on first use, so a screen that never shows loading creates no dialog.
     */
    private val loadingDialogLazy = lazy {
        LoadingDialog(this)
    }
    private val mLoadingDialog by loadingDialogLazy
    
    /**
     * The message updates on every call; show runs only when hidden, so repeated calls just change
     * the text.
     */
    fun showLoading(msg : String? = "") {
        mLoadingDialog.setMessage(msg)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }
    
    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.hide()
        }
    }
    
    override fun onDestroy() {
        // A dialog once shown is dismissed with its activity, so its window does not leak.
        if (loadingDialogLazy.isInitialized()) mLoadingDialog.dismiss()
        super.onDestroy()
    }

    override fun onInternalCreate(savedInstanceState : Bundle?) {
        super.onInternalCreate(savedInstanceState)
        StatusBarUtils.setStatusBarFullTransparent(this)
        initData(savedInstanceState)
    }
    
    /**
     * Content is set before initView runs.
     */
    override fun initLayout() {
        loadView()
        initView()
    }
    
    abstract fun initData(savedInstanceState : Bundle?)
    
    abstract fun initView()

    open fun loadView() {
        // 0: a page without a layout of its own (its fragments fill the content)
        if (getLayoutId() != 0) setContentView(getLayoutId())
    }

}
