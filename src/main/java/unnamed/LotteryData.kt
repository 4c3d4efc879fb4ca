package unnamed

import kotlin.random.Random

/** The lottery dial: its prizes, one to a sector clockwise from the top, and its daily spin tasks. */
object LotteryData {
    /** A prize of the dial, drawn with the chance [weight] / the sum of all weights. */
    class Prize(val weight: Int)

    /** A task of the day: [targetValue] spins give [awardMoney] yuan; [isEnable] while it is done and not collected. */
    data class Award(val awardMoney: Int, val targetValue: Int, val finishNum: Int, val isEnable: Boolean)

    val prizes = listOf(30, 10, 20, 5, 30, 10, 20, 5).map { Prize(it) }

    /** The tasks' spin targets and their yuan. */
    val tasks = listOf(5 to 1, 20 to 2, 50 to 5)

    fun drawPrize(): Prize {
        var left = Random.nextInt(prizes.sumOf { it.weight })
        return prizes.first { left -= it.weight; left < 0 }
    }
}
