/*
 * Shows permission rows from a submitted list. ListAdapter diffs each new list on a background
 * thread with Diff and updates only the rows that changed.
 */
package com.feature.app.main.desc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.feature.app.main.desc.model.PermissionDescItem
import com.vellafen.app.R

/** The permission rows of the permission dialog. */
class PermissionDescAdapter(private val context: Context) :
    ListAdapter<PermissionDescItem, PermissionDescAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw at once if the row layout lacks an id.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.permission_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.permission_title)!!
        val desc: TextView = view.findViewById<TextView>(R.id.permission_desc)!!
    }

    /**
     * Inflates with the adapter's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_permission_desc, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.desc.text = item.desc
    }

    private object Diff : DiffUtil.ItemCallback<PermissionDescItem>() {
        /**
         * Rows match by title alone: an item titled Camera with a new desc counts as the same row,
         * redrawn in place, not removed and re-added.
         */
        override fun areItemsTheSame(oldItem: PermissionDescItem, newItem: PermissionDescItem) =
            oldItem.title == newItem.title

        /**
         * Data class equality compares icon, title and desc.
         */
        override fun areContentsTheSame(oldItem: PermissionDescItem, newItem: PermissionDescItem) = oldItem == newItem
    }
}
