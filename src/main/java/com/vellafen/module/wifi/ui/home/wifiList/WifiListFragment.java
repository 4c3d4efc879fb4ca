package com.vellafen.module.wifi.ui.home.wifiList;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.module.wifi.manager.WifiStateManager;
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;
import com.vellafen.widget.refreshlayout.recycler.XRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import lib.app.base.event.EventListener;
import lib.app.base.ui.BaseItemBinder;
import lib.app.base.ui.fragment.BaseFragment;
import lib.app.base.util.LocationUtils;
import lib.app.base.util.LogUtils;
import lib.app.base.util.WifiUtils;
import lib.app.module.wifi.R;
import lib.app.module.wifi.bus.EventBusUtils;
import lib.app.module.wifi.databinding.WifiListBinding;
import lib.app.module.wifi.model.WifiConnectStatus;
import lib.app.module.wifi.model.WifiEvent;
import lib.app.module.wifi.model.WifiItem;
import lib.app.module.wifi.model.WifiListType;
import lib.app.module.wifi.router.WifiRouter;
import lib.app.module.wifi.ui.binder.WifiItemBinder;
import lib.app.module.wifi.ui.binder.WifiStateBinder;
import lib.app.module.wifi.ui.dialog.WifiMenuDialogs;
import lib.app.module.wifi.ui.home.WifiViewModel;
import lib.app.module.wifi.ui.home.WifiViewModelFactory;
import lib.app.module.wifi.ui.home.list.WifiListViewModel;
import lib.app.module.wifi.ui.home.list.WifiListViewModelFactory;
import lib.app.recycler.core.adapter.MultiTypeAdapter;
import lib.app.stats.core.StatsUtils;
import lib.feed.sdk.ui.list.FeedItem;
import lib.feed.sdk.ui.list.binder.FeedBinderRegistry;
import lib.feed.sdk.ui.list.binder.OnFeedClickListener;
import lib.feed.sdk.ui.list.click.FeedClickHandler;
import lib.ui.dialog.base.fragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Wifi列表Fragment
 */
@Route(path = "/wifi/fragment/wifi/list")
public final class WifiListFragment extends BaseFragment<WifiListBinding, WifiListViewModel> implements EventListener<WifiEvent> {
    public HashMap _$_findViewCache;
    /**
     * Only the first empty result, shown while the adapter is still empty, resets the view model.
     * After that this stays false.
     */
    public boolean firstEmptyPending = true;
    /**
     * Starts as TYPE_WIFI_UNKNOWN, so a first state of TYPE_WIFI_UNKNOWN is ignored and any other
     * first state is acted on.
     */
    public WifiListType wifiType = WifiListType.TYPE_WIFI_UNKNOWN;
    /**
     * Lazy because requireActivity only works once attached. Shares the activity-scoped
     * WifiViewModel.
     */
    public final Lazy wifiViewModelLazy = LazyKt.lazy(() ->
            new ViewModelProvider(requireActivity(), new WifiViewModelFactory(requireActivity())).get(WifiViewModel.class));
    /**
     * Built once on first use. WifiItem rows, WifiListType state rows and feed items each get
     * their own binder, so any list passed to setItems may mix these types.
     */
    public final Lazy adapterLazy = LazyKt.lazy(() -> {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0, null, 3, null);
        WifiItemBinder wifiItemBinder = new WifiItemBinder();
        wifiItemBinder.setOnItemClickListener(this.itemClickListener);
        multiTypeAdapter.register(k.v.c.q.b(WifiItem.class), wifiItemBinder);
        WifiStateBinder wifiStateBinder = new WifiStateBinder();
        wifiStateBinder.setOnItemClickListener(this.stateClickListener);
        multiTypeAdapter.register(k.v.c.q.b(WifiListType.class), wifiStateBinder);
        new FeedBinderRegistry().register(multiTypeAdapter, this.feedClickListener);
        return multiTypeAdapter;
    });
    public final BaseItemBinder.OnItemClickListener<WifiItem> itemClickListener = new BaseItemBinder.OnItemClickListener<WifiItem>() {
        @Override
        public void onItemClick(View view, int position, WifiItem t) {
            // The more icon opens the menu dialog, and a tap anywhere else on the row opens the
            // detail page.
            if (view.getId() == R.id.item_wifi_info_more_iv) {
                LogUtils.INSTANCE.d("WifiListFragment", "onItemClick: 显示更多 position:" + position + ", t:" + t);
                BaseDialogFragment dialog = WifiMenuDialogs.INSTANCE.create(t);
                FragmentManager parentFragmentManager = getParentFragmentManager();
                dialog.showDialog(parentFragmentManager, "WifiMenuDialogFragment");
            } else {
                LogUtils.INSTANCE.d("WifiListFragment", "onItemClick: 其他position:" + position + ", t:" + t);
                WifiRouter wifiRouter = WifiRouter.INSTANCE;
                FragmentActivity activity = requireActivity();
                wifiRouter.openDetail(activity, t);
            }
        }
    };
    public final BaseItemBinder.OnItemClickListener<WifiListType> stateClickListener = new BaseItemBinder.OnItemClickListener<WifiListType>() {
        @Override
        public void onItemClick(View view, int position, WifiListType t) {
            LogUtils.INSTANCE.d("WifiListFragment", "onItemClick: t:" + t);
            // Every state other than the two location ones opens wifi, TYPE_SCAN_EMPTY included.
            switch (t) {
                case TYPE_LOCATION_PERMISSION:
                    getWifiViewModel().requestPermission(WifiListFragment.this);
                    break;
                case TYPE_LOCATION_DISABLE:
                    LocationUtils.INSTANCE.openLocation(true);
                    break;
                case TYPE_WIFI_DISABLED:
                case TYPE_WIFI_UNKNOWN:
                    WifiUtils.INSTANCE.openWifi(true);
                    break;
                default:
                    WifiUtils.INSTANCE.openWifi(true);
                    break;
            }
        }
    };
    public final OnFeedClickListener feedClickListener = new OnFeedClickListener() {
        @Override
        public void onFeedClicked(FeedItem feed) {
            LogUtils.INSTANCE.d("WifiListFragment", "onFeedClicked: feed:" + feed);
            FeedClickHandler.INSTANCE.onFeedClick(WifiListFragment.this, feed);
            StatsUtils.INSTANCE.reportFeedClick();
        }
    };

    @Override
    public void initData() {
        // Unregistered in onDestroy, not onDestroyView, so events still arrive while the view is
        // gone.
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    public void initView() {
        XRecyclerView xRecyclerView = getBinding().wifiListRecycler;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().wifiListRefreshLayout.setColorSchemeResources(R.color.WifiColorGreen);
        getBinding().wifiListRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // With wifi off no load starts to end the refresh, so the indicator is stopped
                // here.
                if (WifiUtils.INSTANCE.isWifiEnabled()) {
                    // A pull to refresh resets before loading with true. Loading more calls
                    // loadData(false) without a reset.
                    getViewModel().reset();
                    getViewModel().loadData(true);
                } else {
                    SwipeRefreshLayout swipeRefreshLayout = getBinding().wifiListRefreshLayout;
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        getBinding().wifiListRefreshLayout.setLoadListener(new XSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                LogUtils.INSTANCE.d("WifiListFragment", "onLoad: ");
                getViewModel().loadData(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_wifi_list;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        FragmentActivity activity = requireActivity();
        WifiStateManager manager = new WifiStateManager(activity, this);
        manager.getScanResults().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                LogUtils.INSTANCE.d("WifiListFragment", "initObserver: mWifiScanResultLiveData:" + it);
                // Scan results are only reloaded while wifi is on.
                if (it && WifiUtils.INSTANCE.isWifiEnabled()) {
                    getViewModel().refreshScanResults();
                }
            }
        });
        manager.getWifiState().observe(this, new Observer<WifiListType>() {
            @Override
            public void onChanged(WifiListType it) {
                LogUtils.INSTANCE.d("WifiListFragment", "initObserver: mWifiStateLiveData:" + it);
                // A repeated state is ignored. TYPE_WIFI_ENABLED reloads the data, and any other
                // state shows a single state row, which updateList may still swap for a location
                // row.
                if (wifiType == it) {
                    return;
                } else {
                    wifiType = it;
                    if (it == WifiListType.TYPE_WIFI_ENABLED) {
                        WifiListViewModel.reload$default(getViewModel(), false, 1, null);
                    } else {
                        updateList(k.q.k_2.k(new WifiListType[]{it}));
                    }
                }
            }
        });
        getViewModel().getRefreshing().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                SwipeRefreshLayout swipeRefreshLayout = getBinding().wifiListRefreshLayout;
                swipeRefreshLayout.setRefreshing(it);
            }
        });
        getViewModel().getResultList().observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> it) {
                // A null list is logged as size 0 and then handled as empty by updateList.
                LogUtils.INSTANCE.d("WifiListFragment", "initObserver: mScanResultLiveData：size:" + (it != null ? it.size() : 0));
                updateList(it);
            }
        });
        getViewModel().getLoadState().observe(this, new Observer<XSwipeRefreshLayout.LoadState>() {
            @Override
            public void onChanged(XSwipeRefreshLayout.LoadState it) {
                LogUtils.INSTANCE.d("WifiListFragment", "initObserver: mLoadStateLiveData：it:" + it);
                XSwipeRefreshLayout xSwipeRefreshLayout = getBinding().wifiListRefreshLayout;
                xSwipeRefreshLayout.setLoadState(it);
            }
        });
    }

    @Override
    public void onEvent(WifiEvent event) {
        // Both a successful connect and a successful disconnect set connected to true. Failed
        // events change nothing.
        if ((event.getState() == WifiConnectStatus.CONNECTED || event.getState() == WifiConnectStatus.DISCONNECTED) && event.isSuccess()) {
            getViewModel().setConnected(true);
        }
    }

    @Override
    public WifiListViewModel createViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                requireActivity(),
                new WifiListViewModelFactory(requireActivity()));
        return (WifiListViewModel) viewModelProvider.get(WifiListViewModel.class);
    }

    public final void updateList(List<?> list) {
        // Location and wifi state take precedence over the scan results
        list = !LocationUtils.INSTANCE.hasLocationPermission() ? k.q.k_2.k(new WifiListType[]{WifiListType.TYPE_LOCATION_PERMISSION}) :
                !LocationUtils.INSTANCE.isLocationEnabled() ? k.q.k_2.k(new WifiListType[]{WifiListType.TYPE_LOCATION_DISABLE}) :
                        !WifiUtils.INSTANCE.isWifiEnabled() ? k.q.k_2.k(new WifiListType[]{WifiListType.TYPE_WIFI_DISABLED}) : list;
        // An empty or null list never clears rows already shown. The method returns early and the
        // old items stay.
        if (list == null || list.isEmpty()) {
            if (!getAdapter().getItems().isEmpty()) {
                return;
            }
            list = k.q.k_2.k(new WifiListType[]{WifiListType.TYPE_SCAN_EMPTY});
            // The reset happens only on the first empty result.
            if (firstEmptyPending) {
                getViewModel().reset();
                firstEmptyPending = false;
            }
        }
        RecyclerView recyclerView = getBinding().wifiListRecycler;
        // The adapter is attached on the first update, so the recycler has none until data or a
        // state arrives.
        if (recyclerView.getAdapter() == null) {
            XRecyclerView xRecyclerView2 = getBinding().wifiListRecycler;
            xRecyclerView2.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on so feed clicks started from this fragment can finish.
        FeedClickHandler handler = FeedClickHandler.INSTANCE;
        FragmentActivity activity = requireActivity();
        handler.handleActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.INSTANCE.unregister(this);
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapterLazy.getValue();
    }

    public final WifiViewModel getWifiViewModel() {
        return (WifiViewModel) wifiViewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
