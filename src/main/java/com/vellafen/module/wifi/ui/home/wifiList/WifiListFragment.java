/*
 * Shows scanned wifi networks, mixed with state rows, news feed and ad items, and sends a tap on
 * each kind to its own action. WifiStateManager's scan and state LiveData, and WifiListViewModel's
 * result list, refreshing flag and load state, reach the views through observers. Lists go through
 * updateList, where missing location permission, disabled location or disabled wifi replace them
 * with one state row before they reach the lazily built adapter. Swipe refresh resets and reloads
 * the view model, and the load listener asks it for more. The fragment stays on EventBusUtils from
 * initData to onDestroy.
 */
package com.vellafen.module.wifi.ui.home.wifiList;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter;
import com.tz.gg.zz.nfs.AdFeed;
import com.tz.gg.zz.nfs.detail.NewsFeedHelper;
import com.tz.gg.zz.nfs.types.FeedRegister;
import com.vellafen.app.R;
import com.vellafen.module.wifi.bus.EventBusUtils;
import com.vellafen.module.wifi.bus.EventListener;
import com.vellafen.module.wifi.databinding.WifiFragmentWifiListBinding;
import com.vellafen.module.wifi.entity.WifiInfo;
import com.vellafen.module.wifi.entity.WifiState;
import com.vellafen.module.wifi.helper.WifiMenuHelper;
import com.vellafen.module.wifi.manager.WifiStateManager;
import com.vellafen.module.wifi.model.WifiConnectStatus;
import com.vellafen.module.wifi.model.WifiEvent;
import com.vellafen.module.wifi.ui.WifiViewModel;
import com.vellafen.module.wifi.ui.WifiViewModelFactory;
import com.vellafen.module.wifi.ui.binder.WifiItemBinder;
import com.vellafen.module.wifi.ui.binder.WifiStateBinder;
import com.vellafen.module.wifi.ui.dialog.WifiMenuDialogs;
import com.vellafen.module.wifi.ui.home.list.WifiListViewModel;
import com.vellafen.module.wifi.ui.home.list.WifiListViewModelFactory;
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;

import app.kit.base.ui.BaseItemBinder;
import app.kit.base.ui.fragment.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import lib.sense.core.stat.EventTracker;
import unnamed.AdFeedBinder;
import unnamed.FeedClickListener;
import unnamed.LocationUtils;
import unnamed.LogUtils;
import unnamed.NewsItemBase;
import unnamed.WifiUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Wifi列表Fragment
 */
@Route(path = "/wifi/fragment/wifi/list")
public final class WifiListFragment extends BaseFragment<WifiFragmentWifiListBinding, WifiListViewModel> implements EventListener<WifiEvent> {
    /**
     * Lets only the first empty result reset the view model; updateList sets it to false after
     * that reset.
     */
    public boolean firstEmptyPending = true;
    /**
     * Last state seen from WifiStateManager. It starts at TYPE_WIFI_UNKNOWN, so the first report
     * of any other state is handled, and a repeat of the current state is skipped.
     */
    public WifiState wifiType = WifiState.TYPE_WIFI_UNKNOWN;
    /**
     * Resolved on the first getValue(); requireActivity() throws when the fragment is not
     * attached, so that first use must come after attachment.
     */
    public final Lazy<WifiViewModel> wifiViewModelLazy = LazyKt.lazy(() ->
            new ViewModelProvider(requireActivity(), new WifiViewModelFactory(requireActivity())).get(WifiViewModel.class));
    /**
     * Built once on first use. WifiInfo rows, WifiState rows, news and ad rows each get
     * their own binder, so any list passed in may mix these types (submitList).
     */
    public final Lazy<MultiTypeDiffAdapter> adapterLazy = LazyKt.lazy(() -> {
        MultiTypeDiffAdapter multiTypeAdapter = new MultiTypeDiffAdapter();
        WifiItemBinder wifiItemBinder = new WifiItemBinder();
        // The lambda only runs on the first getAdapter(), after construction, so the listener
        // fields declared below are already set when they are read here.
        wifiItemBinder.setOnItemClickListener(this.itemClickListener);
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(WifiInfo.class), wifiItemBinder);
        WifiStateBinder wifiStateBinder = new WifiStateBinder();
        wifiStateBinder.setOnItemClickListener(this.stateClickListener);
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(WifiState.class), wifiStateBinder);
        // FeedRegister adds the news row types, with feedClickListener handling their taps.
        new FeedRegister().register(multiTypeAdapter, this.feedClickListener);
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(AdFeed.class), new AdFeedBinder());
        return multiTypeAdapter;
    });
    public final BaseItemBinder.OnItemClickListener<WifiInfo> itemClickListener = new BaseItemBinder.OnItemClickListener<WifiInfo>() {
        @Override
        public void onItemClick(View view, int position, WifiInfo t) {
            // Only the row's more icon opens the menu dialog for that network; a tap anywhere else
            // in the row opens its detail screen.
            if (view.getId() == R.id.item_wifi_info_more_iv) {
                LogUtils.i("WifiListFragment", "onItemClick: 显示更多 position:" + position + ", t:" + t);
                DialogFragment dialog = WifiMenuDialogs.INSTANCE.create(t);
                dialog.show(getParentFragmentManager(), "WifiMenuDialogFragment");
            } else {
                LogUtils.i("WifiListFragment", "onItemClick: 其他position:" + position + ", t:" + t);
                WifiMenuHelper.INSTANCE.jumpWifiDetail(requireActivity(), t);
            }
        }
    };
    public final BaseItemBinder.OnItemClickListener<WifiState> stateClickListener = new BaseItemBinder.OnItemClickListener<WifiState>() {
        @Override
        public void onItemClick(View view, int position, WifiState t) {
            LogUtils.i("WifiListFragment", "onItemClick: t:" + t);
            // Each state row leads to the setting that clears it. TYPE_WIFI_DISABLED,
            // TYPE_WIFI_UNKNOWN and every state not listed, such as TYPE_SCAN_EMPTY, open the wifi
            // settings.
            switch (t) {
                case TYPE_LOCATION_PERMISSION:
                    getWifiViewModel().requestLocationPermission(WifiListFragment.this);
                    break;
                case TYPE_LOCATION_DISABLE:
                    LocationUtils.openLocation();
                    break;
                case TYPE_WIFI_DISABLED:
                case TYPE_WIFI_UNKNOWN:
                    WifiUtils.openWifiSetting();
                    break;
                default:
                    WifiUtils.openWifiSetting();
                    break;
            }
        }
    };
    public final FeedClickListener feedClickListener = new FeedClickListener() {
        @Override
        public void onFeedClicked(NewsItemBase feed, View view) {
            LogUtils.i("WifiListFragment", "onFeedClicked: feed:" + feed);
            NewsFeedHelper.newsFeedClick(requireActivity(), feed);
            // The tap is counted under the feed_click event name after the feed has been opened.
            EventTracker.INSTANCE.onEvent("feed_click");
        }
    };

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; in between, onEvent receives WifiEvent posts.
        EventBusUtils.INSTANCE.register(this);
    }

    @Override
    public void initView() {
        getBinding().wifiListRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().wifiListRefreshLayout.setColorSchemeResources(R.color.WifiColorGreen);
        getBinding().wifiListRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // With wifi off no reload starts, and the spinner is turned off here directly.
                if (WifiUtils.isWifiEnable()) {
                    getViewModel().reset();
                    getViewModel().loadData(true);
                } else {
                    getBinding().wifiListRefreshLayout.setRefreshing(false);
                }
            }
        });
        getBinding().wifiListRefreshLayout.setLoadListener(new XSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                LogUtils.i("WifiListFragment", "onLoad: ");
                // Unlike swipe refresh, this calls loadData without reset() first.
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
        WifiStateManager manager = new WifiStateManager(requireActivity(), this);
        manager.getScanResults().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                LogUtils.i("WifiListFragment", "initObserver: mWifiScanResultLiveData:" + it);
                // A scan result only refreshes the list while wifi is on; a false value, or wifi
                // being off, is ignored.
                if (it && WifiUtils.isWifiEnable()) {
                    getViewModel().refreshScanResults();
                }
            }
        });
        manager.getWifiState().observe(this, new Observer<WifiState>() {
            @Override
            public void onChanged(WifiState it) {
                LogUtils.i("WifiListFragment", "initObserver: mWifiStateLiveData:" + it);
                // A repeated state is dropped, so two TYPE_WIFI_ENABLED reports in a row cause
                // only one reload.
                if (wifiType == it) {
                    return;
                } else {
                    wifiType = it;
                    // Wifi turning on reloads the list. Any other state is shown as a single row,
                    // which updateList can still replace with a location row, since location
                    // checks come first.
                    if (it == WifiState.TYPE_WIFI_ENABLED) {
                        getViewModel().reload(false);
                    } else {
                        updateList(Arrays.asList(new WifiState[]{it}));
                    }
                }
            }
        });
        getViewModel().getRefreshing().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                // The spinner follows the view model's refreshing flag, which covers both refresh
                // paths that start a load.
                getBinding().wifiListRefreshLayout.setRefreshing(it);
            }
        });
        getViewModel().getResultList().observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> it) {
                LogUtils.i("WifiListFragment", "initObserver: mScanResultLiveData：size:" + (it != null ? it.size() : 0));
                updateList(it);
            }
        });
        getViewModel().getLoadState().observe(this, new Observer<XSwipeRefreshLayout.LoadState>() {
            @Override
            public void onChanged(XSwipeRefreshLayout.LoadState it) {
                LogUtils.i("WifiListFragment", "initObserver: mLoadStateLiveData：it:" + it);
                // Load state from the view model drives the footer of the custom refresh layout
                // that the load listener belongs to.
                getBinding().wifiListRefreshLayout.setLoadState(it);
            }
        });
    }

    @Override
    public void onEvent(WifiEvent event) {
        // Only successful CONNECTED or DISCONNECTED events reach the view model; failed events and
        // other states are ignored.
        if ((event.getState() == WifiConnectStatus.CONNECTED || event.getState() == WifiConnectStatus.DISCONNECTED) && event.isSuccess()) {
            getViewModel().setConnected(true);
        }
    }

    @Override
    public WifiListViewModel createViewModel() {
        // Activity scope lets this list model outlive the fragment while the same activity stays.
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                requireActivity(),
                new WifiListViewModelFactory(requireActivity()));
        return viewModelProvider.get(WifiListViewModel.class);
    }

    /**
     * Example: with permission granted, location and wifi on, and an empty list, it returns early
     * and keeps the old rows if the adapter already has items. If the adapter is empty it shows
     * TYPE_SCAN_EMPTY, and only the first time it also resets the view model.
     */
    public final void updateList(List<?> list) {
        // Location and wifi state take precedence over the scan results
        list = !LocationUtils.isLocationPermission() ? Arrays.asList(new WifiState[]{WifiState.TYPE_LOCATION_PERMISSION}) :
                !LocationUtils.isLocationEnable() ? Arrays.asList(new WifiState[]{WifiState.TYPE_LOCATION_DISABLE}) :
                        !WifiUtils.isWifiEnable() ? Arrays.asList(new WifiState[]{WifiState.TYPE_WIFI_DISABLED}) : list;
        // A null list is treated like an empty one, and a location or wifi row never takes this
        // path because those lists hold one item.
        if (list == null || list.isEmpty()) {
            if (!getAdapter().getItems().isEmpty()) {
                return;
            }
            list = Arrays.asList(new WifiState[]{WifiState.TYPE_SCAN_EMPTY});
            if (firstEmptyPending) {
                getViewModel().reset();
                firstEmptyPending = false;
            }
        }
        RecyclerView recyclerView = getBinding().wifiListRecycler;
        // The adapter is attached on the first submit, so the recycler has no adapter until a list
        // or a state row arrives.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getAdapter());
        }
        getAdapter().submitList((List<Object>) list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, matching the register in initData.
        EventBusUtils.INSTANCE.unregister(this);
    }

    public final MultiTypeDiffAdapter getAdapter() {
        // Every call returns the same adapter, built the first time it is asked for.
        return adapterLazy.getValue();
    }

    public final WifiViewModel getWifiViewModel() {
        return wifiViewModelLazy.getValue();
    }
}
