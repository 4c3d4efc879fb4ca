package com.vellafen.widget.refreshlayout.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list inside an XSwipeRefreshLayout, which loads more when it is scrolled to its end. */
class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
