package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View

/** What a native ad view is built from; [renderType] 1 image, 2 video ([mediaView]). */
class NativeViewData(
    val title: String,
    val desc: String,
    val buttonText: String,
    val iconUrl: String,
    val adLogo: Bitmap?,
    val renderType: Int,
    val imageList: List<String>?,
    val mediaView: View?,
    val registerer: AdRegisterer
)

/** Builds the view of a native ad. */
interface INativeRender {
    fun createView(context: Context, data: NativeViewData): View
}
