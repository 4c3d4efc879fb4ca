package com.base.core.app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment

/**
 * A data-binding dialog whose view comes from [inflateBinding], [getDialogWidth] wide. [dismissDialog] hands its
 * result, once, to the observer of [rxShow]; it does not dismiss.
 */
abstract class BaseDialogFragment : LightDialogBindingFragment() {

    private var resultSent = false

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateBinding(inflater, container)

    override val dialogWindowWidth: Int
        get() = getDialogWidth()

    fun dismissDialog(result: Int) {
        if (!resultSent) {
            resultSent = true
            dispatchButtonClickObserver(result)
        }
    }
}
