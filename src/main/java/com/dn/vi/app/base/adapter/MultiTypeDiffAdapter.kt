/*
 * Adapter for a list that mixes row classes. register adds a class and its binder at the same
 * index, and that index is the view type. Rows are created and bound by the binder at that index.
 * New lists go through ListAdapter's diff, where two rows are the same item only if they are the
 * same object.
 */
package com.dn.vi.app.base.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * A list of rows of several classes, each shown by the [ItemBinder] registered for its class; a new list is diffed
 * against the shown one.
 */
class MultiTypeDiffAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(SameItems) {

    /** Makes and fills the rows of one class. */
    abstract class ItemBinder<T : Any> {
        abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

        abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T)
    }

    private val types = ArrayList<Class<*>>()
    private val binders = ArrayList<ItemBinder<Any>>()

    val items: List<Any>
        get() = currentList

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(type: KClass<T>, binder: ItemBinder<T>) {
        types.add(type.java)
        binders.add(binder as ItemBinder<Any>)
    }

    fun isEmpty() = itemCount == 0

    override fun getItemViewType(position: Int): Int {
        // Matches the exact runtime class, so a subclass of a registered class is not found, and a
        // class registered twice resolves to its first binder.
        val type = types.indexOf(getItem(position).javaClass)
        check(type >= 0) { "no binder for ${getItem(position).javaClass}" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = binders[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binders[holder.itemViewType].onBindViewHolder(holder, getItem(position))
    }

    private object SameItems : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
