package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The view group an ad is shown in.
 */
open class AdContainer @JvmOverloads constructor(val container: ViewGroup? = null) {
    open val context: Context?
        get() = container?.context

    open fun addView(view: View) {
        container?.addView(view)
    }

    /** Moves [view] here from any earlier parent. */
    fun addADView(view: View, positionName: String) {
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view)
    }
}

/** Shows a full-screen ad (reward video) over the activity's content. */
class ActivityAdContainer(val activity: Activity) : AdContainer(activity.findViewById(android.R.id.content))
