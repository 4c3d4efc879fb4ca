/*
 * A dialog fragment created through newInstance, which puts the amount into the fragment's
 * arguments. onViewCreated reads the amount back into the title's format string and makes the
 * button notify the dialog's observer before closing.
 */
package com.mc.cpyr.lib_common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketSucBinding
import com.vellafen.app.R

/** Tells the user the red packet's money is theirs; its button sends BUTTON_POSITIVE and closes it. */
class GameRedPacketAwardSucDialog : GameDialogFragment<LibcommonDialogRedPacketSucBinding>() {

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        LibcommonDialogRedPacketSucBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, which happens when it was
        // built without newInstance; an absent key reads as 0f.
        binding.redPacketSucTitle.text = getString(R.string.libcommon_red_packet_suc, requireArguments().getFloat(AWARD_GOLD))
        binding.redPacketSucBtn.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_POSITIVE)
            // The observer runs first, so the caller's callback fires before the dialog goes away;
            // dismissAllowingStateLoss also works after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val AWARD_GOLD = "award_gold"

        /**
         * The arguments bundle is restored with the fragment, so a recreated dialog still shows
         * the same amount.
         */
        fun newInstance(gold: Float) = GameRedPacketAwardSucDialog().apply {
            arguments = Bundle().apply { putFloat(AWARD_GOLD, gold) }
        }
    }
}
