package com.dn.vi.app.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A holder over a binding's root; [onBindViewHolder] shows [T] in it. */
abstract class BindingRecycleHolder<T, B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun onBindViewHolder(item: T, position: Int)
}
