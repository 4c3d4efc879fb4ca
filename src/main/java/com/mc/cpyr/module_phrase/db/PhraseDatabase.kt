/*
 * A Room database with the single Phrase table, reached through getInstance. On first creation,
 * the callback streams the asset file and skips any line whose length is not 4. It inserts each
 * remaining idiom whole, plus its four characters in columns a to d.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.AppContext
import unnamed.Phrase
import unnamed.PhraseDao

/**
 * The idiom game's idioms, filled on creation from assets/phrase.txt (one four-character idiom a line).
 */
@Database(entities = [Phrase::class], version = 1, exportSchema = false)
abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): PhraseDao

    companion object {

        /**
         * by lazy is synchronized, so concurrent first calls still build one instance for the
         * process.
         */
        private val db by lazy {
            Room.databaseBuilder(
                AppContext.app,
                PhraseDatabase::class.java,
                "phrase.db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    // Called only when the database file is first created, not on later opens.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        AppContext.app.assets.open("phrase.txt").bufferedReader().useLines { lines ->
                            lines.filter { it.length == 4 }.forEach {
                                // Bound arguments keep the line's text out of the SQL string.
                                // substring counts UTF-16 units, so a line "ABCD" becomes (ABCD,
                                // A, B, C, D).
                                db.execSQL(
                                    "INSERT INTO Phrase (phrase, a, b, c, d) VALUES (?, ?, ?, ?, ?)",
                                    arrayOf(it, it.substring(0, 1), it.substring(1, 2), it.substring(2, 3), it.substring(3))
                                )
                            }
                        }
                    }
                })
                .build()
        }

        /**
         * Every call returns the same lazily built database.
         */
        fun getInstance(): PhraseDatabase = db
    }
}
