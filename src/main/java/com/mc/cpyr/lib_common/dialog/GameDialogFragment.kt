package com.mc.cpyr.lib_common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment

/** A game dialog: its view is the binding [onCreateDatabinding] makes, kept as [binding]. */
abstract class GameDialogFragment<B : ViewDataBinding> : LightDialogBindingFragment() {

    lateinit var binding: B

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        onCreateDatabinding(inflater, container).also { binding = it }
}
