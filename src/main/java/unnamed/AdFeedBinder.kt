/*
 * Binds ad rows in a multi-type list. Each row holder is a full-width frame, and binding loads the
 * row's ad into that frame through AppAds.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.nfs.AdFeed

/** Shows an ad row's ad, loaded through AppAds for its position, once for each row. */
class AdFeedBinder : MultiTypeDiffAdapter.ItemBinder<AdFeed>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(frame) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdFeed) {
        val frame = holder.itemView as FrameLayout
        // The frame's tag remembers the item last bound, so rebinding the same item object keeps
        // the loaded ad instead of loading it again.
        if (frame.tag === item) return
        frame.tag = item
        // Holders are recycled, so the previous row's ad is cleared before the new load.
        frame.removeAllViews()
        // The entry's activity is preferred as lifecycle owner. If neither it nor the frame's
        // context is a LifecycleOwner, null is passed.
        val owner = (item.entry.activity ?: frame.context) as? LifecycleOwner
        AppAds.loadInto(item.entry.adId, frame.context, AdContainer(frame), owner) {}
    }
}
