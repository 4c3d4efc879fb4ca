package unnamed

/** One cell of the idiom grid; [text] null leaves it blank, [selectText] is the answer the user put in. */
class GridCell(val text: String?, val isCentral: Boolean = false) {
    var selectText: String? = null
}

/** One answer to pick. */
data class AnswerItem(val text: String)

/**
 * A puzzle: [xPhrase] down column [centralX], [yPhrase] along row [centralY], crossing at [keyword]; the 4×4
 * [gridCellList] row by row, and the [answerList] to pick from.
 */
data class PhraseData(
    val centralX: Int,
    val centralY: Int,
    val xPhrase: Phrase,
    val yPhrase: Phrase,
    val keyword: String,
    val gridCellList: List<GridCell>,
    val answerList: List<AnswerItem>
)

/** The day's counts: [dayCount] answers a day, [useCount] given, [rightCount] right, [rightRewardCount] unclaimed. */
data class DayConfig(
    var date: Long = System.currentTimeMillis(),
    var dayCount: Int = 20,
    var useCount: Int = 0,
    var rightCount: Int = 0,
    var rightRewardCount: Int = 0
)

/** The counts of all days. */
data class TotalConfig(var totalUseCount: Int = 0, var rightCount: Int = 0)

class PhraseConfigData(val dayConfig: DayConfig, val totalConfig: TotalConfig)
