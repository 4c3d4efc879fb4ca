/*
 * Home screen of the wifi module. It embeds connection-info and wifi-list child fragments, sets up
 * a toolbar whose menu opens settings or about full screen, and shows a three-column grid of menu
 * items. The grid's items come from the head of the activity-scoped WifiViewModel's main list, and
 * the grid is visible only while NetworkData reports a connection. Each onResume reloads
 * connection info and refreshes the main list, and a click on a grid item hands that item back to
 * the view model.
 */
package com.vellafen.module.wifi.ui.home;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.drakeet.multitype.MultiTypeAdapter;
import com.vellafen.app.R;
import com.vellafen.module.wifi.databinding.WifiFragmentHomeBinding;
import com.vellafen.module.wifi.entity.ConnectInfo;
import com.vellafen.module.wifi.manager.NetworkData;
import com.vellafen.module.wifi.ui.WifiViewModel;
import com.vellafen.module.wifi.ui.WifiViewModelFactory;
import com.vellafen.module.wifi.ui.binder.MenuItemBinder;

import app.kit.base.ui.BaseItemBinder;
import app.kit.base.ui.fragment.BaseFragment;
import app.kit.base.util.FragmentHelper;
import lib.sense.core.stat.EventTracker;
import unnamed.AppContext;
import unnamed.FragmentRouter;
import unnamed.LogUtils;
import unnamed.MenuItemBase;
import unnamed.WifiHeaderEntity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/wifi/fragment/home")
public final class HomeFragment extends BaseFragment<WifiFragmentHomeBinding, WifiViewModel> {

    /**
     * Lazy creation defers AdapterProvider until the first getAdapter call, after
     * itemClickListener below has been assigned. Building the adapter eagerly here would register
     * a null listener, since fields initialize in order.
     */
    public final Lazy<MultiTypeAdapter> adapterLazy = LazyKt.lazy(new AdapterProvider());

    public final BaseItemBinder.OnItemClickListener<MenuItemBase> itemClickListener = new BaseItemBinder.OnItemClickListener<MenuItemBase>() {
        @Override
        public void onItemClick(View view, int position, MenuItemBase item) {
            LogUtils.i("HomeFragment", "onItemClick: position:" + position + ", t:" + item);
            getViewModel().wifiMenuClickListener(item, null);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    @Override
    public void initObserver() {
        super.initObserver();

        // Both observers use the fragment as lifecycle owner, so they stop receiving after it is
        // destroyed.
        getViewModel().getMMainListLiveData().observe(this, new Observer<List<Object>>() {
            @Override
            public final void onChanged(List<Object> list) {
                // The list's head holds the menu.
                updateList(((WifiHeaderEntity) list.get(0)).getMenuList());
            }
        });

        NetworkData.getInstance().getConnectInfoLiveData().observe(this, new Observer<ConnectInfo>() {
            @Override
            public final void onChanged(ConnectInfo connectInfo) {
                // Only a connection shows the menu grid; not connected hides it with GONE,
                // removing it from layout.
                if (connectInfo.getNetworkType() != ConnectInfo.NetworkType.NOT_CONNECTED) {
                    getBinding().homeMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    getBinding().homeMenuLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public WifiViewModel createViewModel() {
        // Scoping to the activity gives this fragment the same WifiViewModel as any other fragment
        // of that activity that asks for it this way.
        return new ViewModelProvider(requireActivity(), new WifiViewModelFactory(requireActivity())).get(WifiViewModel.class);
    }

    @Override
    public void initView() {
        // The child fragment manager ties the two embedded screens, named by route path, to this
        // fragment's lifecycle.
        FragmentHelper.instance.addFragment(getChildFragmentManager(), "/wifi/fragment/connect/info", R.id.home_connect_info_layout);

        FragmentHelper.instance.addFragment(getChildFragmentManager(), "/wifi/fragment/wifi/list", R.id.home_wifi_list_layout);


        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setTitle(AppContext.INSTANCE.getString(R.string.app_name));
        toolbar.inflateMenu(R.menu.wifi_menu);
        // The overflow menu button shows the settings icon instead of the default dots.
        toolbar.setOverflowIcon(ContextCompat.getDrawable(requireContext(), R.drawable.wifi_icon_setting));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                // Settings and about each log an event and open their screen full screen; any
                // other id is still reported as handled.
                int id = item.getItemId();
                if (id == R.id.wifi_setting) {
                    EventTracker.INSTANCE.onEvent("setting_click");
                    FragmentRouter.startFullFragment(requireActivity(), "/sps/sense/settings");
                    return true;
                }
                if (id == R.id.wifi_about) {
                    EventTracker.INSTANCE.onEvent("about_click");
                    FragmentRouter.startFullFragment(requireActivity(), "/sense/about");
                    return true;
                }
                return true;
            }
        });

        // Only the three-column vertical layout is set here; the adapter is attached in updateList
        // once the first menu list arrives.
        GridLayoutManager lm = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = getBinding().homeMenuRecycler;
        recyclerView.setLayoutManager(lm);
    }

    @Override
    public void initData() {
        NetworkData.getInstance().initLoad();
    }

    public final void updateList(List<MenuItemBase> list) {
        RecyclerView recyclerView = getBinding().homeMenuRecycler;
        // Attaching the adapter only once lets later updates reuse it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
        // A full notify rebinds every cell for the new list, with no per-item change tracking.
        getAdapter().notifyDataSetChanged();
    }

    public final MultiTypeAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads repeat on every resume, so connection info and the menu are current again
        // whenever the fragment returns to the foreground.
        NetworkData.getInstance().loadConnectInfo();
        getViewModel().refreshMainList();
    }

    // Builds the menu adapter on first use and binds menu items to the click listener.
    private final class AdapterProvider implements kotlin.jvm.functions.Function0<MultiTypeAdapter> {
        @Override
        public final MultiTypeAdapter invoke() {
            MultiTypeAdapter adapter = new MultiTypeAdapter();

            BaseItemBinder menuItemBinder = new MenuItemBinder();
            menuItemBinder.setOnItemClickListener(itemClickListener);
            // Only MenuItemBase has a binder, so the list given to updateList must hold
            // MenuItemBase items.
            adapter.register(MenuItemBase.class, menuItemBinder);

            return adapter;
        }
    }
}
