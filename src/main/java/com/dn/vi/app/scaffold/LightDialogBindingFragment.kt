package com.dn.vi.app.scaffold

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope

/**
 * A dialog whose view is a data binding. [rxShow] shows it and hands on each [dispatchButtonClickObserver] id
 * until the dialog is dismissed.
 */
abstract class LightDialogBindingFragment : DialogFragment() {

    private var buttonClicks: PublishSubject<Int>? = null

    /** Cancelled when the dialog is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    open val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    open val dialogWindowHeight: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    open val gravity: Int
        get() = Gravity.CENTER

    open val dialogBackgroundDrawable: Drawable?
        get() = null

    abstract fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = onCreateRootBinding(inflater, container) ?: return null
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { onDialogWindowCreated(it) }
    }

    open fun onDialogWindowCreated(window: Window) {
        window.setLayout(dialogWindowWidth, dialogWindowHeight)
        window.setGravity(gravity)
        dialogBackgroundDrawable?.let { window.setBackgroundDrawable(it) }
    }

    /** Hands [viewId] on to the observer of [rxShow]. */
    fun dispatchButtonClickObserver(viewId: Int) {
        buttonClicks?.onNext(viewId)
    }

    /** Shows the dialog on subscribe; emits the ids it dispatches and completes when it is dismissed. */
    fun rxShow(manager: FragmentManager, tag: String): Observable<Int> = Observable.defer {
        val clicks = PublishSubject.create<Int>()
        buttonClicks = clicks
        show(manager, tag)
        clicks
    }

    override fun onDestroy() {
        super.onDestroy()
        buttonClicks?.onComplete()
        buttonClicks = null
    }
}
