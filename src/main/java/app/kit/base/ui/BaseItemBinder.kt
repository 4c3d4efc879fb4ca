/*
 * Binds one row type of a multi-type list: the row inflates getLayoutId without attaching it, bind
 * fills it, and a tap reports the view, the current position and the item to the single listener
 * set on the binder.
 */
package app.kit.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list row type of a MultiTypeAdapter that tells a listener which item was tapped. */
abstract class BaseItemBinder<T> : ItemViewBinder<T, BaseItemBinder.Holder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var listener: OnItemClickListener<T>? = null

    abstract fun getLayoutId(): Int

    abstract fun bind(view: View, item: T)

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: Holder, item: T) {
        bind(holder.itemView, item)
        // The position is read when the tap happens, not when the row is bound, so a moved row
        // reports where it is now; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition, item) }
    }
}
