/*
 * A dialog holding a spinner next to a message. It cannot be cancelled, so it stays until dismiss
 * is called.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A spinner with a message, shown while a page loads. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context)

    init {
        setCancelable(false)
        // LinearLayout's default horizontal orientation places the message to the right of the
        // spinner.
        setContentView(LinearLayout(context).apply {
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun setMessage(msg: String?) {
        message.text = msg
    }
}
