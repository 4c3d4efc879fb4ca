/*
 * Base adapter over a replaceable, nullable list: a null list counts as empty, and getItem returns
 * null for an out-of-range position.
 */
package com.dn.vi.app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** An adapter over [list]; subclasses create and bind the holders. */
abstract class RecycleMutableAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, list: List<T>?) :
    RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Setting the list does not notify the adapter.
     */
    var list: List<T>? = list

    fun getItem(position: Int): T? = list?.getOrNull(position)

    override fun getItemCount(): Int = list?.size ?: 0
}
