/*
 * A base for list adapters that ListAdapter diffs with EqualsDiff each time a new list is
 * submitted. Subclasses read items by position.
 */
package shared.base.core.lib.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose items are told apart by their equals, with the [inflater] of its context.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(context: Context) :
    ListAdapter<T, VH>(EqualsDiff()) {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns null for positions outside the list, such as -1 or one past the end.
     */
    fun getItemOrNull(position: Int): T? = currentList.getOrNull(position)

    private class EqualsDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        // Identity is equality, so an item whose equals changes counts as removed and inserted
        // rather than changed in place.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
