/*
 * Shows a vertical news feed list with pull-to-refresh and routes item clicks to a detail opener.
 * Dependencies come from a Dagger component, either from the factory methods or from onCreate when
 * the fragment is rebuilt without them. They must be present before vm is first touched.
 * onActivityCreated wires the adapter, scroll reporting and LiveData observers, then starts the
 * first load. The view model's feed result drives both the adapter contents and the refresh
 * spinner.
 */
package com.tz.gg.zz.nfs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.toActivityProvider
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.zz.nfs.databinding.NfIncNewsFeedListBinding
import com.tz.gg.zz.nfs.detail.NewsFeedHelper
import com.tz.gg.zz.nfs.types.FeedRegister
import com.vellafen.app.R
import javax.inject.Inject
import unnamed.BaseAppDelegate as ActivityProvider
import unnamed.AdFeedBinder
import unnamed.CatedFeedComponent
import unnamed.FeedClickListener
import unnamed.FeedOpener
import unnamed.FragmentScope
import unnamed.LockScreenFeedComponent
import unnamed.Logs
import unnamed.NewsFeedComponent
import unnamed.NewsFeedModule
import unnamed.LockScreenFeedModule
import unnamed.NewsItemBase

class NewsFeedFragment : DatabindingFragment<NfIncNewsFeedListBinding>(), FeedOpener {

    /**
     * Lazily read by vm, so injection must have run before bindingData first touches vm.
     */
    @Inject
    lateinit var vmFactory: NewsViewModelFactory

    /**
     * Also serves as the marker in onCreate for whether injection has happened yet.
     */
    @Inject
    lateinit var analyse: NewsFeedComponent.NewsAnalyser

    /**
     * Null means every click goes straight to NewsFeedHelper; factory methods set it, but a
     * system-recreated fragment leaves it null.
     */
    internal var feedOpener: FeedOpener? = null

    /**
     * Owned by this fragment through ViewModelProvider, so the same instance survives
     * configuration changes while the fragment does.
     */
    private val vm by lazy {
        ViewModelProvider(this, vmFactory).get(NewsFeedViewModel::class.java)
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun bindingData() {
        val dAdapter = MultiTypeDiffAdapter()
        binding.pullToRefresh.apply {
            // A user pull reloads with the same argument as the initial load in onActivityCreated.
            setOnRefreshListener {
                vm.loadFeeds(true)
            }
            setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    R.color.primaryColor
                )
            )
        }

        // Routes every row click through this fragment's openFeedContent, so click analytics and
        // the opener fallback apply to all item types.
        val clickListener: FeedClickListener = object : FeedClickListener {
            override fun onFeedClicked(feed: NewsItemBase, view: View?) {
                openFeedContent(feed, view);
            }
        }

        dAdapter.register(AdFeed::class, AdFeedBinder())
        FeedRegister().register(dAdapter, clickListener)

        binding.feedList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = dAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The ARGB literal is a Long in Kotlin because it exceeds Int.MAX_VALUE; toInt
                    // keeps the same 32 bits as the color int.
                    setDrawable(FeedDividerDrawable(0xFFF2F2F2.toInt()))
                }
            )
            // Runs on scroll-state changes, not per pixel, so visible items are reported when
            // dragging starts, flinging or settling.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // With an empty list both positions are NO_POSITION (-1), so the range is
                    // -1..-1, getOrNull gives null and the array is empty. For positions 3..6, up
                    // to four items are reported, the AdFeed row among them.
                    val scrollFeeds = (recyclerView.layoutManager as LinearLayoutManager)
                        .let { lm ->
                            (lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition()).mapNotNull { index ->//进入界面后展示的那几条数据条目
                                (dAdapter.items.getOrNull(index) as? NewsItemBase)
                            }.toTypedArray()
                        }
                    vm.onScrollFeeds(scrollFeeds)
                }
            })
        }
        // Bound to viewLifecycleOwner, so the observer is dropped in onDestroyView and re-added
        // with the next view.
        vm.feeds.observe(viewLifecycleOwner) { result ->
            binding.pullToRefresh.also { srl ->
                if (result.isSuccess()) {
                    // submitList diffs against the current items, so a refresh only rebinds
                    // changed rows.
                    dAdapter.submitList(result.getData())
                    srl.isRefreshing = false;
                    Logs.log.i("newsFeed loadFeeds done")
                } else if (result.isLoading()) {
                    // The spinner is forced only when nothing is shown yet, so a background reload
                    // over existing items stays quiet.
                    if (dAdapter.isEmpty()) srl.isRefreshing = true;
                } else if (result.isError()) {
                    // The error state appears only with an empty list; otherwise the old items
                    // stay visible and just the spinner stops.
                    if (dAdapter.isEmpty()) srl.error()
                    srl.isRefreshing = false;
                    Logs.log.i("newsFeed loadFeeds error")
                }
            }
        }
        // Ignored while not resumed; a null position counts as -1 and does nothing, while any
        // position of 0 or more re-runs vm.onResume.
        vm.adsInsertPosition.observe(viewLifecycleOwner) { pos ->
            if (!isResumed) return@observe
            if ((pos ?: -1) >= 0) {
                vm.onResume();
            }
        }

        // Paired with analyse.onDestroy in onDestroyView, once per created view.
        analyse.onCreate("")
    }

    override fun initLayout() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logs.log.i("newsFeed created")
        bindingData();
        // If setting the spinner or the first load throws, the load is tried once more without
        // touching the spinner.
        try {
            binding.pullToRefresh.isRefreshing = true;
            //初始化　
            vm.loadFeeds(true);
        } catch (e: Exception) {
            vm.loadFeeds(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //解决 activity recreate 引起fragment inject 空异常
        if (!this::analyse.isInitialized) {
            injectDefault(this@NewsFeedFragment, requireActivity().toActivityProvider())
            Logs.log.i("newsFeed not inited? may state restored!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is gone, then closes the analytics pairing started in bindingData.
        NewsFeedLoader.fetchFeeds();
        analyse.onDestroy("");
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    /**
     * Ignores modelClass and always builds NewsFeedViewModel, so it fits only the request made by
     * vm.
     */
    @FragmentScope
    class NewsViewModelFactory
    @Inject constructor(
        val loader: NewsFeedLoader.Loader,
        val analyse: NewsFeedComponent.NewsAnalyser,
        val activityProvider: ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewsFeedViewModel(loader, analyse, activityProvider) as T
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NfIncNewsFeedListBinding {
        // Not attached to the container here; the fragment machinery adds the returned root
        // itself.
        return NfIncNewsFeedListBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "newsFeed"

        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        fun newInstance(activity: Context, feedOpener: FeedOpener?)
            : NewsFeedFragment {
            // Injecting at construction makes the check in onCreate skip the default injection.
            return NewsFeedFragment().apply {
                injectDefault(this, activity.toActivityProvider())
                this.feedOpener = feedOpener
            }
        }

        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        fun newCatedInstance(
            cate: String,
            activity: Context,
            feedOpener: FeedOpener? = null
        ): NewsFeedFragment {
            return NewsFeedFragment().apply {
                // Injects a category-specific graph; onCreate then finds analyse set and leaves it
                // alone.
                CatedFeedComponent.builder()
                    .catedFeedModule(
                        NewsFeedModule(cate, activity.toActivityProvider(), baiduId())
                    )
                    .build().inject(this)
                this.feedOpener = feedOpener
            }
        }

        /** The Baidu feed's app id, from the online config. */
        private fun baiduId() = OnlineConfig.olData?.newsFeedCfg?.baiduId.orEmpty()

        /**
         * Injects the lock screen feed dependencies into the fragment.
         */
        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        private fun injectDefault(fragment: NewsFeedFragment, activityProvider: ActivityProvider) {
            // Builds a fresh component on every call, so each fragment gets its own scoped
            // instances.
            LockScreenFeedComponent.builder()
                .lockScreenFeedModule(
                    LockScreenFeedModule(activityProvider, baiduId())
                )
                .build().inject(fragment)
        }


    }


    override fun openFeedContent(feed: NewsItemBase, view: View?) {
        // Counted once per click, even when the custom opener fails and the fallback opens the
        // item.
        analyse.onClickDetail()
        feedOpener?.let { opener ->
            try {
                // Returning on success skips the default opener; an exception from the custom
                // opener falls through to NewsFeedHelper.
                opener.openFeedContent(feed, view);
                return;
            } catch (e: Exception) {
                // fall back to the default opener below
            }
        }
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        NewsFeedHelper.newsFeedClick(requireActivity(), feed);
    }


}
