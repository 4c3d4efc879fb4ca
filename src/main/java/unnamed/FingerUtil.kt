package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.vellafen.app.R

/** The tapping-finger hint the game dialogs lay over their main button. */
class FingerUtil {
    /** Adds the finger to [root] at [left], [top] pixels from [anchor]'s top left corner. */
    fun showFinger(root: ViewGroup, anchor: View, left: Int, top: Int) {
        val size = DisplayUtil.dip(root.context, 40)
        val finger = ImageView(root.context)
        finger.setImageResource(R.drawable.libcommon_finger)
        root.addView(finger, ViewGroup.LayoutParams(size, size))
        val at = IntArray(2)
        val rootAt = IntArray(2)
        anchor.getLocationInWindow(at)
        root.getLocationInWindow(rootAt)
        finger.x = (at[0] - rootAt[0] + left).toFloat()
        finger.y = (at[1] - rootAt[1] + top).toFloat()
    }
}
