/*
 * Implements PhraseSource by forwarding each lookup to the DAO from PhraseDatabase.getInstance(),
 * wrapping every call in withContext(Dispatchers.IO) so database reads leave the caller's thread.
 * For the list and match lookups, the index argument picks which of four DAO query variants, A to
 * D, runs.
 */
package com.mc.cpyr.module_phrase.model.impl

import android.util.Log
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Phrase
import unnamed.PhraseDao
import unnamed.PhraseSource

class PhraseImpl : PhraseSource {

    /**
     * Fetched on first access; since every access below sits inside the IO context, that first
     * fetch also runs on an IO thread.
     */
    private val phraseDao: PhraseDao by lazy {
        PhraseDatabase.getInstance().phraseDao()
    }

    override suspend fun getErrorAnswerList(index: Int, keyword: String, count: Int, level: Float): List<String>? {
        Log.i(TAG, "getMatchPhrase: index:$index, keyword:$keyword, count:$count")
        return withContext(Dispatchers.IO) {
            // Index 1, 2 and 3 select the B, C and D queries; any other value, such as 0 or 5,
            // falls back to the A query.
            when (index) {
                1 -> phraseDao.getErrorAnswerListB(keyword, count)
                2 -> phraseDao.getErrorAnswerListC(keyword, count)
                3 -> phraseDao.getErrorAnswerListD(keyword, count)
                else -> phraseDao.getErrorAnswerListA(keyword, count)
            }
        }
    }

    override suspend fun getMatchPhrase(index: Int, keyword: String, phrase: String, level: Float): Phrase? {
        Log.i(TAG, "getMatchPhrase: index:$index, keyword:$keyword, phrase:$phrase")
        return withContext(Dispatchers.IO) {
            // Same index mapping as getErrorAnswerList, so index 2 runs getMatchPhraseC.
            when (index) {
                1 -> phraseDao.getMatchPhraseB(keyword, phrase)
                2 -> phraseDao.getMatchPhraseC(keyword, phrase)
                3 -> phraseDao.getMatchPhraseD(keyword, phrase)
                else -> phraseDao.getMatchPhraseA(keyword, phrase)
            }
        }
    }

    override suspend fun getPhraseById(id: Long): Phrase? {
        return withContext(Dispatchers.IO) {
            phraseDao.getPhrase(id)
        }
    }

    override suspend fun getRandomPhrase(): Phrase? {
        return withContext(Dispatchers.IO) {
            phraseDao.getRandomPhrase()
        }
    }

    companion object {
        const val TAG = "PhraseImpl"
    }
}
