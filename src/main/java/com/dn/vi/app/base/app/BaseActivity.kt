package com.dn.vi.app.base.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Activity base: onCreate hands on to [onInternalCreate], which lays the page out with [initLayout].
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Cancelled when the activity is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInternalCreate(savedInstanceState)
    }

    protected open fun onInternalCreate(savedInstanceState: Bundle?) {
        initLayout()
    }

    abstract fun initLayout()

    open fun goBack() {
        finish()
    }
}
