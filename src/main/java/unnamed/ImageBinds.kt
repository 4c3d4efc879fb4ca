@file:JvmName("ImageBinds")

package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view, cropped to a circle if [circle]; [placeholder] shows meanwhile. */
fun ImageView.bindImageUrl(url: String?, circle: Boolean?, placeholder: Drawable?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(placeholder)
        return
    }
    val request = Glide.with(this).load(url).placeholder(placeholder)
    (if (circle == true) request.circleCrop() else request).into(this)
}

fun TextView.setTextResource(@StringRes res: Int) = setText(res)
