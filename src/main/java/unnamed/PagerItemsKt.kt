package unnamed

import android.util.SparseIntArray
import com.dn.vi.app.base.app.ViFragment

/**
 * Maps each item's id to its index in the list.
 */
internal fun List<PagerItem>.convertIdIndex(): SparseIntArray {
    val data = SparseIntArray(size)
    // With duplicate ids, the last index wins.
    forEachIndexed { index, item -> data.put(item.id, index) }
    return data
}

/**
 * Items built without an id all share id 0.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun ViFragment.toPagerItem(title: CharSequence, id: Int = 0): PagerItem {
    return PagerItem(this, title, id)
}
