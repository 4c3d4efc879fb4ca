/*
 * Every lookup suspends and may return null, so a caller must handle a missing idiom or answer
 * list.
 */
package unnamed

/** Where the idiom game's idioms come from. */
interface PhraseSource {
    suspend fun getErrorAnswerList(index: Int, keyword: String, count: Int, level: Float): List<String>?

    suspend fun getMatchPhrase(index: Int, keyword: String, phrase: String, level: Float): Phrase?

    suspend fun getPhraseById(id: Long): Phrase?

    suspend fun getRandomPhrase(): Phrase?
}
