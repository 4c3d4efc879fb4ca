/*
 * Builds one round of a 4×4 phrase grid puzzle and passes configuration reads and writes through
 * to a config source. getPhraseData first draws a random central cell (x, y) and a random phrase.
 * The keyword is that phrase's part y. It then fetches a second phrase using index x and the
 * keyword. The grid is laid out from the two phrases, and the keyword is shuffled in among three
 * wrong answers.
 */
package com.mc.cpyr.module_phrase.data

import android.util.Log
import com.mc.cpyr.module_phrase.model.impl.PhraseConfigImpl
import com.mc.cpyr.module_phrase.model.impl.PhraseImpl
import unnamed.AnswerItem
import unnamed.ConfigRepository
import unnamed.DayConfig
import unnamed.GridCell
import unnamed.Phrase
import unnamed.PhraseConfigData
import unnamed.PhraseData
import unnamed.PhraseSource
import unnamed.TotalConfig
import java.util.Objects

class PhraseRepository {

    //数据源
    private val phraseSource: PhraseSource = PhraseImpl()
    private val configSource: ConfigRepository = PhraseConfigImpl()

    /**
     * Maps 1, 2 and 3 to parts b, c and d; 0 and any out-of-range index fall back to a, so index 5
     * returns a.
     */
    private fun pickPhraseText(phrase: Phrase, index: Int): String {
        return when (index) {
            1 -> phrase.b
            2 -> phrase.c
            3 -> phrase.d
            else -> phrase.a
        }
    }

    /**
     * Produces 16 cells in row-major order, so cell (row, col) is at row*4+col. The x phrase runs
     * down column x and the y phrase runs along row y. For x=1, y=2, the central cell is at index
     * 9.
     */
    private fun buildGrid(x: Int, y: Int, xPhrase: Phrase, yPhrase: Phrase): List<GridCell> {
        val grid = mutableListOf<GridCell>()
        for (row in 0 until MAX_X) {
            for (col in 0 until MAX_X) {
                when {
                    row == y && col == x -> {
                        // central: show x phrase’s part y
                        grid.add(GridCell(pickPhraseText(xPhrase, row), isCentral = true))
                    }

                    row == y -> {
                        // same row as central: show y phrase’s part for that column
                        grid.add(GridCell(pickPhraseText(yPhrase, col)))
                    }

                    col == x -> {
                        // same column as central: show x phrase’s part y for that row
                        grid.add(GridCell(pickPhraseText(xPhrase, row)))
                    }

                    else -> {
                        // other cells: empty
                        grid.add(GridCell(null))
                    }
                }
            }
        }
        return grid
    }

    // Wrong answers plus the keyword
    private suspend fun getAnswerList(index: Int, keyword: String, level: Float): List<AnswerItem> {
        // Asks for exactly three wrong answers; a null result throws NullPointerException with the
        // given message.
        val errorList = Objects.requireNonNull<List<String>>(
            phraseSource.getErrorAnswerList(index, keyword, 3, level),
            "getErrorAnswerList is null"
        )
        val answerList = errorList.map { str -> AnswerItem(text = str) }.toMutableList()
        // 随机一个位置插入
        val randomIndex = (0..errorList.size).random()
        answerList.add(randomIndex, AnswerItem(text = keyword))
        return answerList
    }

    suspend fun checkConfig(){
        configSource.checkConfig()
    }
    private suspend fun getXPhrase(): Phrase {
        return Objects.requireNonNull<Phrase>(phraseSource.getRandomPhrase(), "getRandomPhrase is null")
    }

    private suspend fun getYPhrase(index: Int, keyword: String, xPhrase: String,level: Float): Phrase {
        return Objects.requireNonNull<Phrase>(
            phraseSource.getMatchPhrase(index, keyword, xPhrase, level),
            "getMatchPhrase is null"
        )
    }

    suspend fun getPhraseData(): PhraseData {
        // x and y each fall in 0..3, matching the grid dimensions.
        val x = (0 until MAX_X).random()
        val y = (0 until MAX_X).random()
        val level= 1F
        Log.i(TAG, "getPhraseData: x:$x, y:$y, level:$level")

        val xPhrase = getXPhrase()
        // The keyword is the text of the central cell, because buildGrid shows the x phrase's part
        // y there.
        val keyword = pickPhraseText(xPhrase, y)
        // The y phrase is requested with the column index x and the keyword so it can cross the x
        // phrase at the central cell.
        val yPhrase = getYPhrase(x, keyword, xPhrase.phrase, level)


        val grid = buildGrid(x, y, xPhrase, yPhrase)

        val answerList = getAnswerList(x, keyword,level)

        Log.i(TAG, "getPhraseData: yPhrase:${yPhrase}")
        Log.i(TAG, "getPhraseData: keyword:${keyword}")
        Log.i(TAG, "getPhraseData: yPhrase:${yPhrase}")
        return PhraseData(
            centralX = x,
            centralY = y,
            xPhrase = xPhrase,
            yPhrase = yPhrase,
            keyword = keyword,
            gridCellList = grid,
            answerList = answerList
        )
    }

    suspend fun getDayConfig(): DayConfig{
        return configSource.getDayConfig()
    }

    suspend fun getPhraseConfigData(): PhraseConfigData{
        // Runs sequentially: the day config is read before the total config.
        val dayConfig = getDayConfig()
        val totalConfig = getTotalConfig()
        return PhraseConfigData(dayConfig, totalConfig)
    }

    suspend fun getTotalConfig(): TotalConfig{
        return configSource.getTotalDayConfig()
    }

    /**
     * The overloads route by argument type, so each config kind is saved through its own source
     * call.
     */
    suspend fun saveConfig(dayConfig: DayConfig) {
        configSource.saveConfig(dayConfig)
    }
    suspend fun saveConfig(totalConfig: TotalConfig) {
        configSource.saveConfig(totalConfig)
    }

    companion object {
        const val TAG = "PhraseRepository"
        const val MAX_X = 4
        const val MAX_Y = 4
    }
}
