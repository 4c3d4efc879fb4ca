package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** A news item's picture, shown in an ImageView. */
class ImageItem(val url: String) : AdViewBinder() {
    override fun bindView(adView: View) {
        if (adView is ImageView) Glide.with(adView).load(url).into(adView)
    }
}
