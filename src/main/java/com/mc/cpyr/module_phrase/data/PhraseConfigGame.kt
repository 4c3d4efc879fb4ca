package com.mc.cpyr.module_phrase.data

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.ui.PhraseWrongDialog
import kotlin.random.Random
import unnamed.VideoAdEventTracker

/**
 * The idiom game's dialogs: a right answer wins gold in the gold dialog, a wrong one shows the wrong dialog, and the
 * day's reward is gold too; the gold doubles after its video. Each tells [GameListener] when it closes.
 */
class PhraseConfigGame private constructor(private val listener: GameListener?) {

    interface GameListener {
        fun playVideo(money: Float, gameAward: GameAwardType)

        fun startGame(money: Float, level: Int, gameAward: GameAwardType)

        /** A gold dialog closed, with the gold [num] won. */
        fun finish(num: Float)

        /** A dialog without gold closed. */
        fun finish()
    }

    class Builder {
        private var listener: GameListener? = null

        fun listener(listener: GameListener) = apply { this.listener = listener }

        fun build() = PhraseConfigGame(listener)
    }

    private var control: Pair<FragmentActivity, GameDialogControl>? = null

    private fun control(activity: FragmentActivity): GameDialogControl =
        control?.takeIf { it.first === activity }?.second
            ?: GameDialogControl(activity).also { control = activity to it }

    /** After an answer: gold for a right one, the wrong dialog with the [remaining] answers of the day otherwise. */
    fun showDialog(activity: FragmentActivity, result: Boolean, remaining: Int) {
        if (result) {
            showGold(activity, Random.nextInt(10, 50) / 100f)
        } else {
            control(activity).showDialog(PhraseWrongDialog.newInstance(remaining), activity.supportFragmentManager, PhraseWrongDialog.TAG) {
                listener?.finish()
            }
        }
    }

    /** The day's reward for the right answers. */
    fun showDialogByReceiveReward(activity: FragmentActivity) = showGold(activity, Random.nextInt(50, 100) / 100f)

    private fun showGold(activity: FragmentActivity, money: Float) {
        VideoAdEventTracker.INSTANCE.model = Model.IDIOM
        control(activity).showDialog(GameGoldAwardDialog.newInstance(money), activity.supportFragmentManager, GameGoldAwardDialog.TAG) {
            listener?.finish(if (it == DialogInterface.BUTTON_POSITIVE) money * 2 else money)
        }
    }
}
