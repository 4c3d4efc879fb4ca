/*
 * Fragment base that binds its view by reflection: onCreateView inflates the layout and calls the
 * static bind(View) of the class's first type argument. The view model is created on the first
 * getViewModel call and then kept. The binding is dropped in onDestroyView, so getBinding throws
 * outside the view's lifetime.
 */
package app.kit.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A page inflated from [getLayoutId] and bound by its binding class B (its static bind(View)), with a view model
 * from [createViewModel]; then [initView], [initObserver] and [initData] run in that order.
 */
abstract class BaseFragment<B : ViewBinding, VM : ViewModel> : Fragment() {

    private var binding: B? = null
    private var viewModel: VM? = null

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun initView() {}

    open fun initObserver() {}

    open fun initData() {}

    fun getBinding(): B = binding!!

    fun getViewModel(): VM = viewModel ?: createViewModel().also { viewModel = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Reads the type arguments of the direct superclass, so the concrete page must extend
        // BaseFragment itself with concrete types, or the cast fails.
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("bind", View::class.java).invoke(null, view) as B
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
