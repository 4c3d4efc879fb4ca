package unnamed

import kotlin.random.Random

/** The money a game awards for a win: a whole number of fen from 0.10 to 0.99 yuan. */
object GameDrawHelper {
    fun gameDrawMoney(): Float = Random.nextInt(10, 100) / 100f
}
