package unnamed

import java.util.Locale

object NumberFormatter {
    /** [value] with [digits] decimals: digits(0.5f, 3) is "0.500". */
    fun digits(value: Float, digits: Int): String = String.format(Locale.US, "%.${digits}f", value)
}
