package com.mc.cpyr.module_phrase

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.gen.AppSp
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.data.PhraseRepository
import com.mc.cpyr.module_phrase.ui.PhraseActivity
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.module_phrase.ui.PhraseViewModel
import com.mc.cpyr.module_phrase.ui.PhraseWrongDialog
import com.vellafen.apilib.ad.AdApi
import com.vellafen.app.R
import com.vellafen.app.waitFor
import com.vellafen.openlib.ui.DeepLinkActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.DayConfig
import unnamed.GsonUtil
import unnamed.PhraseData
import unnamed.VideoAdEventTracker

@RunWith(RobolectricTestRunner::class)
class PhraseGameTest {

    @Before
    fun start() {
        waitFor { AdApi.getInstance().adConfigLiveData.value != null }
        AppSp.instance.phraseDayConfig = "" // a first start: the store outlives the test's app here
        AppSp.instance.phraseTotalConfig = ""
    }

    /** Opens the game from its link, and waits for its puzzle and counts. */
    private fun openGame(): PhraseActivity {
        // The intent that the deep link activity starts is the one that opens the game.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("vellafen://app/phrase")))
            .setup().get()
        val game = Robolectric.buildActivity(PhraseActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        // Ready once four answer cells are laid out and the config counts have loaded.
        waitFor { game.answers().size == 4 && game.viewModel().phraseConfigLiveData.value != null }
        return game
    }

    private fun PhraseActivity.viewModel() =
        ViewModelProvider(supportFragmentManager.fragments.filterIsInstance<PhraseFragment>().single())[PhraseViewModel::class.java]

    private fun PhraseActivity.answers() = findViewById<RecyclerView>(R.id.phrase_answer_recycler)!!
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }

    private fun PhraseActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The most recently added fragment of type T, or null.
     */
    private inline fun <reified T> PhraseActivity.shown() = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** The page answers 300 ms after a tap, and goes on 300 ms after the gold: let that time pass. */
    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; null if none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun everyPuzzleCrossesItsIdiomsAtTheKeyword() = runBlocking {
        repeat(20) {
            // as the page does: a draw whose crossing has no idiom is drawn again
            var data: PhraseData? = null
            while (data == null) data = runCatching { PhraseRepository().getPhraseData() }.getOrNull()
            val x = data.centralX
            val y = data.centralY
            for (i in 0 until 4) {
                // Cells are row-major in a 4 by 4 grid, with index = row * 4 + column: xPhrase
                // runs down column x and yPhrase across row y. With x = 2 and y = 1, xPhrase fills
                // cells 2, 6, 10 and 14, and yPhrase fills 4, 5, 6 and 7.
                assertEquals(data.xPhrase.phrase[i].toString(), data.gridCellList[i * 4 + x].text)
                assertEquals(data.yPhrase.phrase[i].toString(), data.gridCellList[y * 4 + i].text)
            }
            // 4 + 4 cells, less the one shared at y * 4 + x, gives 7; in the example above that
            // shared cell is 6.
            assertEquals(7, data.gridCellList.count { it.text != null })
            assertTrue(data.gridCellList[y * 4 + x].isCentral)
            // The keyword is the crossing's character, yPhrase[x], which is also xPhrase[y].
            assertEquals(data.keyword, data.yPhrase.phrase[x].toString())
            assertTrue(data.xPhrase.phrase != data.yPhrase.phrase)
            // Four distinct answers, one of them the keyword.
            assertEquals(4, data.answerList.map { it.text }.toSet().size)
            assertTrue(data.answerList.any { it.text == data.keyword })
        }
    }

    @Test
    fun rightAnswerWinsGoldWrongAnswerShowsItsDialogAndTheRewardIsGold() {
        val game = openGame()
        val vm = game.viewModel()
        // A fresh day starts with 20 tries.
        assertEquals("今日剩余20次", game.text(R.id.phrase_day_remaining_count_tv))
        val first = vm.phraseLiveData.value!!
        // single also checks that exactly one answer cell shows the keyword.
        game.answers().single { it.text == first.keyword }.tap()
        waitFor { game.shown<GameGoldAwardDialog>()?.view != null }
        assertEquals(Model.IDIOM, VideoAdEventTracker.INSTANCE.model)
        // The right answer used one try, counted one right answer in total and left one reward to
        // claim.
        assertEquals("今日剩余19次", game.text(R.id.phrase_day_remaining_count_tv))
        assertEquals("累计答对1题", game.text(R.id.phrase_total_right_count_tv))
        assertEquals("1题奖励待领取", game.text(R.id.phrase_day_reward_remaining_count_tv))

        // the gold doubles after its video, and the next idiom follows
        game.shown<GameGoldAwardDialog>()!!.binding.dialSucDoubleBtn.performClick()
        waitFor { findText(game.window.decorView, "close") != null }
        findText(game.window.decorView, "close")!!.tap()
        // !== waits for a new puzzle object, not just an equal one.
        waitFor { vm.phraseLiveData.value !== first && game.answers().size == 4 }

        val second = vm.phraseLiveData.value!!
        // Any other cell is a wrong answer.
        game.answers().first { it.text != second.keyword }.tap()
        waitFor { game.shown<PhraseWrongDialog>()?.view != null }
        assertEquals("今日剩余18次", game.text(R.id.phrase_day_remaining_count_tv))
        // A wrong answer spends a try but leaves the right total at 1.
        assertEquals("累计答对1题", game.text(R.id.phrase_total_right_count_tv))
        assertEquals("今日剩余18次", game.shown<PhraseWrongDialog>()!!.binding.phraseWrongRemaining.text.toString())
        findText(game.shown<PhraseWrongDialog>()!!.requireView(), "下一题")!!.tap()
        waitFor { vm.phraseLiveData.value !== second && game.answers().size == 4 }

        val goldDialogs = game.supportFragmentManager.fragments.count { it is GameGoldAwardDialog }
        // Claiming the day reward adds another gold dialog and brings the pending count to 0.
        game.findViewById<View>(R.id.phrase_day_reward_iv)!!.performClick()
        waitFor { game.supportFragmentManager.fragments.count { it is GameGoldAwardDialog } > goldDialogs }
        waitFor { game.text(R.id.phrase_day_reward_remaining_count_tv) == "0题奖励待领取" }
    }

    @Test
    fun theDaysCountsOutliveAStartAndANewDayStartsAfresh() {
        val game = openGame()
        val data = game.viewModel().phraseLiveData.value!!
        game.answers().single { it.text == data.keyword }.tap()
        waitFor { game.shown<GameGoldAwardDialog>() != null }
        // Finishing the game and opening it again shows the counts read back from AppSp.
        game.finish()

        assertEquals("今日剩余19次", openGame().text(R.id.phrase_day_remaining_count_tv))

        val day = GsonUtil.fromJson(AppSp.instance.phraseDayConfig, DayConfig::class.java)!!
        // Moving the stored date back 24 * 3600 * 1000 = 86,400,000 ms, which is one day, makes
        // the next open start a new day.
        AppSp.instance.phraseDayConfig = GsonUtil.toJson(day.copy(date = day.date - 24 * 3600 * 1000L))
        val nextDay = openGame()
        assertEquals("今日剩余20次", nextDay.text(R.id.phrase_day_remaining_count_tv))
        assertEquals("0题奖励待领取", nextDay.text(R.id.phrase_day_reward_remaining_count_tv))
        // The total right count is not reset with the day.
        assertEquals("累计答对1题", nextDay.text(R.id.phrase_total_right_count_tv))
    }
}
