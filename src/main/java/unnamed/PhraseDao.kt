/*
 * Room queries over the Phrase table for the idiom game. Each getMatchPhrase query picks one
 * random row that has the keyword at its place but is not the current idiom. Each
 * getErrorAnswerList query draws distinct characters at a place. getPhrase and getRandomPhrase
 * return one row, or null when none matches.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * The idiom table's queries. A, B, C and D name the character column: getMatchPhraseX finds another idiom with the
 * keyword at that place, getErrorAnswerListX draws other characters from that place as wrong answers.
 */
@Dao
interface PhraseDao {
    /**
     * DISTINCT runs before LIMIT, so count caps the number of different characters: count 3 on a
     * table with only two other characters at place a yields two. The keyword itself is left out,
     * so it is never offered as a wrong answer.
     */
    @Query("SELECT DISTINCT a FROM Phrase WHERE a != :keyword ORDER BY RANDOM() LIMIT :count")
    fun getErrorAnswerListA(keyword: String, count: Int): List<String>?

    @Query("SELECT DISTINCT b FROM Phrase WHERE b != :keyword ORDER BY RANDOM() LIMIT :count")
    fun getErrorAnswerListB(keyword: String, count: Int): List<String>?

    @Query("SELECT DISTINCT c FROM Phrase WHERE c != :keyword ORDER BY RANDOM() LIMIT :count")
    fun getErrorAnswerListC(keyword: String, count: Int): List<String>?

    @Query("SELECT DISTINCT d FROM Phrase WHERE d != :keyword ORDER BY RANDOM() LIMIT :count")
    fun getErrorAnswerListD(keyword: String, count: Int): List<String>?

    @Query("SELECT * FROM Phrase WHERE a = :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    fun getMatchPhraseA(keyword: String, phrase: String): Phrase?

    @Query("SELECT * FROM Phrase WHERE b = :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    fun getMatchPhraseB(keyword: String, phrase: String): Phrase?

    @Query("SELECT * FROM Phrase WHERE c = :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    fun getMatchPhraseC(keyword: String, phrase: String): Phrase?

    @Query("SELECT * FROM Phrase WHERE d = :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    fun getMatchPhraseD(keyword: String, phrase: String): Phrase?

    @Query("SELECT * FROM Phrase WHERE id = :id")
    fun getPhrase(id: Long): Phrase?

    @Query("SELECT * FROM Phrase ORDER BY RANDOM() LIMIT 1")
    fun getRandomPhrase(): Phrase?
}
