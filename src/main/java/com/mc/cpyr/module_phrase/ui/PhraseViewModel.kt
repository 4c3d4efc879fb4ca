/*
 * Drives an idiom-guessing screen. On creation it loads the daily and total config and the current
 * puzzle from the repository into LiveData, and it keeps retrying the puzzle load until it
 * succeeds. checkAnswer fills the puzzle's central grid cell with the chosen text, then updates
 * and saves counters after a short delay. It then hands the result to PhraseConfigGame, which
 * calls back through finish to animate gold, reload the puzzle and publish a count. isAnswerDialog
 * is the shared flag that tells answer dialogs apart from reward dialogs.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_phrase.data.PhraseConfigGame
import com.mc.cpyr.module_phrase.data.PhraseRepository
import kotlinx.coroutines.delay
import unnamed.AnswerItem
import unnamed.AppHolder
import unnamed.Analytics
import unnamed.GridCell
import unnamed.PhraseConfigData
import unnamed.PhraseData

class PhraseViewModel(private val repository: PhraseRepository) : BaseViewModel(),
    PhraseConfigGame.GameListener {

    companion object {
        const val TAG = "PhraseViewModel"
    }

    /**
     * 成语数据
     */
    val phraseLiveData = MutableLiveData<PhraseData>()

    /**
     * 配置数据
     */
    val phraseConfigLiveData = MutableLiveData<PhraseConfigData>()

    /**
     * 单个格子变化时
     */
    val phraseItemLiveData = MutableLiveData<GridCell>()

    /**
     * 金币对话框左下角的数字
     */
    val goldLiveData = MutableLiveData<Int>()


    /**
     * 金币动
     */
    val goldAnimLiveData = MutableLiveData<Int>()

    /**
     * 已经开启了回答对话框
     */
    @Volatile
    private var isAnswerDialog = false

    /**
     * 剩余对话框次数
     */
    private val dayRemainingCount: Int
        get() {
            // Returns 0 until config is loaded; otherwise the daily allowance minus attempts used,
            // e.g. dayCount 10 and useCount 3 give 7.
            val configData: PhraseConfigData = phraseConfigLiveData.value ?: return 0
            return configData.dayConfig.dayCount - configData.dayConfig.useCount
        }

    /**
     * 今日答对次数
     */
    private val dayRightCount:Int
        get(){
            val configData: PhraseConfigData = phraseConfigLiveData.value ?: return 0
            return configData.dayConfig.rightCount
        }

    /**
     * Built on first use, registering this view model as the listener that receives finish,
     * playVideo and startGame callbacks.
     */
    private val phraseConfigGame: PhraseConfigGame by lazy {
        PhraseConfigGame.Builder().listener(this).build()
    }

    /**
     * Both loads start their own coroutines, so the config may arrive after the puzzle; the count
     * getters return 0 until it does.
     */
    init {
        loadConfig()
        loadData()
    }

    /**
     * 获取到当前成语对应的格子
     */
    private fun getPhraseItem(phraseData: PhraseData): GridCell {
        // Grid is stored row by row with MAX_X cells per row; e.g. centralX 2, centralY 1 and
        // MAX_X 4 give index 1*4+2=6.
        return phraseData.gridCellList[phraseData.centralY * PhraseRepository.MAX_X + phraseData.centralX]
    }

    private fun showToast(text: String) {
        Toast.makeText(AppHolder.INSTANCE.app, text, Toast.LENGTH_SHORT).show()
    }

    private var isCheckAnswering = false

    fun checkAnswer(activity: FragmentActivity, answerEntity: AnswerItem) {
        // Ignores repeated taps while a check is pending; the flag is cleared after counters are
        // saved, or at once if no puzzle is loaded.
        if (isCheckAnswering) return
        isCheckAnswering = true
        // Marks this as an answer dialog so the later finish callback loads the next puzzle.
        isAnswerDialog = true
        val phraseData: PhraseData = phraseLiveData.value ?: run {
            showToast("比较异常:成语数据未初始化")
            isCheckAnswering = false
            return
        }
        val phraseItem = getPhraseItem(phraseData)
        // The pick is shown in the cell before the comparison, so the UI reflects it during the
        // 300 ms delay.
        phraseItem.selectText = answerEntity.text
        phraseItemLiveData.value = phraseItem
        val result = phraseItem.text == answerEntity.text
        launch {
            delay(300L)
            // Counters are saved before the dialog opens, so the remaining count passed to
            // showDialog already includes this attempt.
            useOnce(result)
            //错误才上报
            if (!result) {
                Analytics.stIdiomPopwrongNext()
            }
            isCheckAnswering = false
            phraseConfigGame.showDialog(activity, result, dayRemainingCount)
        }
    }

    /**
     * 获取当前提示的正确答案
     */
    fun getRightAnswer(): AnswerItem? {
        val phraseData = phraseLiveData.value ?: run {
            Log.i(TAG, "getRightAnswer error: phraseData is null")
            return null
        }
        val keyword = phraseData.keyword
        // Yields null when no answer option's text equals the keyword.
        return phraseData.answerList.firstOrNull {
            it.text == keyword
        }
    }

    fun loadConfig() {
        launch {
            repository.checkConfig()
            phraseConfigLiveData.value = repository.getPhraseConfigData()
        }
    }


    fun loadData() {
        launch {
            Log.i(TAG, "loadData: name:" + Thread.currentThread().name)
            // Repeats until loadDataSafe reports success, with no pause between attempts.
            do{
                val next = loadDataSafe()
            }while (!next)
        }
    }

    suspend fun loadDataSafe(): Boolean = run {
        Log.i(TAG, "loadDataSafe: name:" + Thread.currentThread().name)
        try {
            // Any exception from the repository is printed and turned into false, which makes
            // loadData try again.
            phraseLiveData.value = repository.getPhraseData()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 领取奖励
     */
    fun receiveReward(activity: FragmentActivity) {
        val phraseConfigData: PhraseConfigData? =
            phraseConfigLiveData.value
        phraseConfigData?.run {
            // The reward counter is zeroed in memory at once; saving and republishing happen later
            // inside the coroutine.
            dayConfig.rightRewardCount = 0
            launch {
                repository.saveConfig(dayConfig)
                phraseConfigLiveData.value = phraseConfigData
            }
            // Clearing the flag keeps the reward dialog's finish callback from loading a new
            // puzzle.
            isAnswerDialog = false
            phraseConfigGame.showDialogByReceiveReward(activity)
        }
    }


    private suspend fun useOnce(result: Boolean) {
        // Without loaded config the attempt is not counted or saved.
        val configData = phraseConfigLiveData.value ?: return
        val dayConfig = configData.dayConfig
        dayConfig.useCount = dayConfig.useCount + 1
        if (result) {
            dayConfig.rightCount = dayConfig.rightCount + 1
            //是正确的且计数正确
            dayConfig.rightRewardCount = dayConfig.rightRewardCount + 1
        }
        val totalConfig = configData.totalConfig
        totalConfig.totalUseCount = totalConfig.totalUseCount + 1
        if (result) {
            totalConfig.rightCount = totalConfig.rightCount + 1
        }
        repository.saveConfig(dayConfig)
        repository.saveConfig(totalConfig)
        // Reassigns the same mutated object so that observers are notified of the changed
        // counters.
        phraseConfigLiveData.value = configData
    }

    override fun playVideo(money: Float, gameAward: GameAwardType) {
        //不在这里播放视频
    }

    override fun startGame(money: Float, level: Int, gameAward: GameAwardType) {
        Log.i(TAG, "startGame: money:$money, level:$level, gameAward:$gameAward")
    }

    override fun finish(num: Float) {
        Log.i(TAG, "finish: isAnswerDialog:$isAnswerDialog, num:$num")
        launch {
            if (num > 0) {
                // Animation code 1 marks a reward from the answer dialog and 2 any other reward;
                // the 300 ms wait happens only when num is positive.
                goldAnimLiveData.value = if (isAnswerDialog) {
                    1
                }else{
                    2
                }
                delay(300)
            }
            if (isAnswerDialog) {
                loadData()
            }
            goldLiveData.value = dayRemainingCount
        }
    }

    override fun finish() {
        Log.i(TAG, "finish: isAnswerDialog:$isAnswerDialog")
        if (isAnswerDialog) {
            loadData()
        }
        // Unlike the float overload, this one publishes today's right count rather than the
        // remaining count.
        goldLiveData.value = dayRightCount
    }
}
