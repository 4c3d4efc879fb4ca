package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Text with some of its parts set apart. */
object SpannableUtil {
    /** [text] with each first occurrence of [targets] at [size] dp. */
    fun string2SpannableStringForSize(text: String, targets: Array<String>, size: Int): CharSequence =
        span(text, targets) { AbsoluteSizeSpan(size, true) }

    /** [text] with each first occurrence of [targets] in [color], and bold if [bold]. */
    fun string2SpannableStringForColor(text: String, targets: Array<String>, color: Int, bold: Boolean): CharSequence {
        val colored = span(text, targets) { ForegroundColorSpan(color) }
        return if (bold) span(colored, targets) { StyleSpan(Typeface.BOLD) } else colored
    }

    private fun span(text: CharSequence, targets: Array<String>, style: () -> Any): SpannableString {
        val result = SpannableString(text)
        for (target in targets) {
            val start = text.indexOf(target)
            if (start >= 0) result.setSpan(style(), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }
}
