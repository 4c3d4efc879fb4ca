package shared.base.core.lib.ui.adapter

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder over a binding; [bind] shows an item in it.
 */
open class BindingViewHolder<T, B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: T, position: Int) {}
}
