/*
 * Builds a native ad card from NativeViewData: it inflates the layout, fills in the texts and
 * icon, puts either the video view or the first picture into the media area, and registers the
 * card for clicks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.vellafen.app.R

/** A native ad as a card (layout ads_native_default): the picture or the video view, icon, title, text and button. */
class DefaultNativeRender : INativeRender {
    override fun createView(context: Context, data: NativeViewData): View {
        // A null parent drops the root's own layout_ attributes, so the container it is added to
        // supplies its params.
        val root = LayoutInflater.from(context).inflate(R.layout.ads_native_default, null, false) as ViewGroup
        val media = ViewCompat.requireViewById<FrameLayout>(root, R.id.media)
        val cover = ViewCompat.requireViewById<ImageView>(root, R.id.cover)
        val icon = ViewCompat.requireViewById<ImageView>(root, R.id.icon)
        val logo = ViewCompat.requireViewById<ImageView>(root, R.id.logo)
        val btn = ViewCompat.requireViewById<TextView>(root, R.id.btn)
        ViewCompat.requireViewById<TextView>(root, R.id.title).text = data.title
        ViewCompat.requireViewById<TextView>(root, R.id.subTitle).text = data.desc
        btn.text = data.buttonText
        icon.isVisible = data.iconUrl.isNotEmpty()
        icon.bindImageUrl(data.iconUrl, true, null)
        val mediaView = data.mediaView
        // The video view is used only when renderType is 2 and a view came with it; otherwise the
        // first image URL goes to the cover, and a null or empty list leaves the cover without a
        // picture.
        if (data.renderType == 2 && mediaView != null) {
            media.addView(mediaView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            cover.bindImageUrl(data.imageList?.firstOrNull(), false, null)
        }
        data.adLogo?.let { logo.setImageBitmap(it) }
        // The logo's params are cast to FrameLayout's, so the logo must sit in a FrameLayout in
        // this layout.
        data.registerer.registerAd(root, listOf(media, cover, btn), logo.layoutParams as FrameLayout.LayoutParams)
        return root
    }
}
