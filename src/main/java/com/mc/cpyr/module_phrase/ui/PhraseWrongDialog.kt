/*
 * newInstance puts the count in the arguments. onViewCreated shows that count and makes the next
 * button report BUTTON_POSITIVE to the observer before closing the dialog.
 */
package com.mc.cpyr.module_phrase.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.module_phrase.databinding.PhraseDialogWrongBinding
import com.vellafen.app.R

/** The idiom game's wrong answer: the answers left today, and on to the next idiom. */
class PhraseWrongDialog : GameDialogFragment<PhraseDialogWrongBinding>() {

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        PhraseDialogWrongBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so the next button is the dialog's own
        // way out and always notifies the observer.
        isCancelable = false
        // An absent count reads as 0; requireArguments throws if the fragment has no arguments.
        binding.phraseWrongRemaining.text = getString(R.string.phrase_remaining, requireArguments().getInt(REMAINING))
        binding.phraseWrongNext.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Fragment tag passed to showDialog.
         */
        const val TAG = "PhraseWrongDialog"
        private const val REMAINING = "remaining"

        /**
         * The count is stored in the arguments so a recreated dialog still shows it.
         */
        fun newInstance(remaining: Int) = PhraseWrongDialog().apply { arguments = Bundle().apply { putInt(REMAINING, remaining) } }
    }
}
