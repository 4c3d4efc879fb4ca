/*
 * Adds a binder for NewsItem rows to a multi-type list adapter. The binder inflates the news item
 * layout and fills the title, source and date text. It shows the first media in the image view, or
 * hides the view when there is none, and passes a row tap to the click listener with the item and
 * its view.
 */
package com.tz.gg.zz.nfs.types

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.vellafen.app.R
import unnamed.FeedClickListener
import unnamed.NewsItem

/** Registers the news rows' binders on a list, clicks going to a [FeedClickListener]. */
class FeedRegister {
    fun register(adapter: MultiTypeDiffAdapter, listener: FeedClickListener) {
        adapter.register(NewsItem::class, NewsItemBinder(listener))
    }

    private class NewsItemBinder(val listener: FeedClickListener) : MultiTypeDiffAdapter.ItemBinder<NewsItem>() {
        override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.nf_item_news, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: NewsItem) {
            val view = holder.itemView
            // The !! requires the layout to have each id; a missing one throws
            // NullPointerException at bind time.
            view.findViewById<TextView>(R.id.newsTitle)!!.text = item.title
            view.findViewById<TextView>(R.id.newsFrom)!!.text = item.from
            view.findViewById<TextView>(R.id.newsDate)!!.text = item.date
            val image = view.findViewById<ImageView>(R.id.newsImage)!!
            // Visibility is set on every bind because holders are recycled. For example, a row
            // with no medias bound after one with two must hide the image again.
            image.visibility = if (item.medias.isEmpty()) ViewGroup.GONE else ViewGroup.VISIBLE
            item.medias.firstOrNull()?.bindView(image)
            // Setting a new listener on each bind replaces the old one, so a recycled view reports
            // its current item.
            view.setOnClickListener { listener.onFeedClicked(item, it) }
        }
    }
}
