package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Hands the views of a built native ad back to the ad SDK, so that it sees their clicks and their showing. */
interface AdRegisterer {
    fun registerAd(parent: ViewGroup, list: List<View>, layoutParams: FrameLayout.LayoutParams)
}
