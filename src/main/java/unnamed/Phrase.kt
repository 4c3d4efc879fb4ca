package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A four-character idiom: [phrase] and its characters [a], [b], [c], [d] in order. */
@Entity
data class Phrase(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var phrase: String = "",
    var a: String = "",
    var b: String = "",
    var c: String = "",
    var d: String = ""
)
