/*
 * Sets up the scratch card page. It tags the video-ad tracker with this page's model, and with the
 * unlock source when the activity came with isUnlock. It then draws the award once in initLayout
 * and shows it in the award text. Last, it sets the card's onOpened to show the gold award dialog
 * with that same money, so the dialog repeats the amount already on screen.
 */
package com.mc.cpyr.module_scratchers.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViFragment
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_scratchers.widget.ScratchCardView
import com.vellafen.app.R
import unnamed.GameDrawHelper
import unnamed.VideoAdEventTracker

/** The scratch card: one card whose award shows once it is scratched open, then in the gold dialog. */
@Route(path = "/scratchers/pages/home")
class ScratchersFragment : ViFragment() {

    /**
     * Lazy, so the control is only built when the card first opens and needs a dialog.
     */
    private val dialogControl by lazy { GameDialogControl(this) }

    /** The card's award, drawn when the page opens. */
    var money = 0f
        private set

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.scratchers_fragment_home, container, false)

    override fun initLayout() {
        // The source is only set when the extra is true; otherwise the tracker keeps whatever
        // source it already had.
        if (requireActivity().intent.getBooleanExtra("isUnlock", false)) {
            VideoAdEventTracker.INSTANCE.setSource(Source.UNLOCK)
        }
        VideoAdEventTracker.INSTANCE.setModel(Model.SCRATCHCARD)
        // Drawn on each initLayout, so a page that lays out again gets a new award.
        money = GameDrawHelper.gameDrawMoney()
        requireView().findViewById<TextView>(R.id.scratchers_award_tv)!!.text = getString(R.string.scratchers_award, money)
        // The callback reads money when the card opens, which is after it was drawn above.
        requireView().findViewById<ScratchCardView>(R.id.scratchers_card)!!.onOpened = {
            dialogControl.showDialog(GameGoldAwardDialog.newInstance(money), childFragmentManager, GameGoldAwardDialog.TAG) {}
        }
    }
}
