package com.vellafen.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh, and load more: when its list is scrolled to its end, the [OnLoadListener] is told once, until
 * [setLoadState] says how the load went. [LoadState.NO_MORE] stops asking.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    interface OnLoadListener {
        fun onLoad()
    }

    private var loadListener: OnLoadListener? = null
    private var loadState = LoadState.NORMAL

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && loadState == LoadState.NORMAL && !isRefreshing) {
                loadState = LoadState.LOADING
                loadListener?.onLoad()
            }
        }
    }

    fun setLoadListener(listener: OnLoadListener?) {
        loadListener = listener
    }

    fun setLoadState(state: LoadState?) {
        loadState = state ?: LoadState.NORMAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }
}
