package com.vellafen.module.wifi.ui.home;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.kit.base.context.AppContext;
import app.kit.base.ui.BaseItemBinder;
import app.kit.base.ui.fragment.BaseFragment;
import app.kit.base.util.FragmentHelper;
import app.kit.base.util.LogUtil;
import app.kit.base.util.ResourceUtil;
import app.kit.module.wifi.R;
import app.kit.module.wifi.databinding.WifiFragmentHomeBinding;
import app.kit.module.wifi.model.ConnectInfo;
import app.kit.module.wifi.model.ConnectState;
import app.kit.module.wifi.model.MenuEntity;
import app.kit.module.wifi.model.MenuItemEntity;
import app.kit.module.wifi.monitor.WifiMonitor;
import app.kit.module.wifi.ui.binder.MenuItemBinder;
import app.kit.module.wifi.ui.home.HomeViewModel;
import app.kit.module.wifi.ui.home.HomeViewModelFactory;
import app.kit.stat.event.EventReporter;
import app.sdk.common.base.page.route.nav.ContainActivityNavigator;
import app.sdk.common.base.page.route.nav.Navigator;

import f.i.a.h_2;

import java.util.List;

import k.e_2;
import k.f_2;
import k.v.c.q;

@Route(path = "/wifi/fragment/home")
public final class HomeFragment extends BaseFragment<WifiFragmentHomeBinding, HomeViewModel> {

    public final e_2<h_2> adapterLazy = f_2.a(new AdapterProvider());

    public final BaseItemBinder.OnItemClickListener<MenuItemEntity> itemClickListener = new BaseItemBinder.OnItemClickListener<MenuItemEntity>() {
        @Override
        public void onItemClick(View view, int position, MenuItemEntity item) {
            LogUtil.instance.log("HomeFragment", "onItemClick: position:" + position + ", t:" + item);
            // Menu handling is delegated to the view model with the clicked item.
            HomeViewModel.onMenuClick(getViewModel(), item, null, 2, null);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    @Override
    public void initObserver() {
        super.initObserver();

        getViewModel().getMenuList().observe(this, new Observer<List<? extends MenuEntity>>() {
            @Override
            public final void onChanged(List<? extends MenuEntity> list) {
                updateList(list);
            }
        });

        getViewModel().getConnectInfo().observe(this, new Observer<ConnectInfo>() {
            @Override
            public final void onChanged(ConnectInfo connectInfo) {
                // Only CONNECTED shows the menu grid; every other state hides it with GONE,
                // removing it from layout.
                if (connectInfo.getState() == ConnectState.CONNECTED) {
                    FrameLayout homeMenuLayout = getBinding().homeMenuLayout;
                    homeMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    FrameLayout homeMenuLayout = getBinding().homeMenuLayout;
                    homeMenuLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public HomeViewModel createViewModel() {
        // Scoped to the activity, so the same instance is returned to any other caller using this
        // activity and class, and it outlives this fragment.
        HomeViewModel viewModel = new ViewModelProvider(requireActivity(), new HomeViewModelFactory(requireActivity())).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        // The child fragment manager ties these nested fragments to this fragment's lifecycle.
        FragmentHelper.instance.addFragment(getChildFragmentManager(), "/wifi/fragment/connect/info", R.id.home_connect_info_layout);

        FragmentHelper.instance.addFragment(getChildFragmentManager(), "/wifi/fragment/wifi/list", R.id.home_wifi_list_layout);


        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        p.b.a.h_2.a(toolbar, 0);
        toolbar.setTitle(ResourceUtil.instance.getString(R.string.app_name));
        toolbar.inflateMenu(R.menu.wifi_menu);
        toolbar.setOverflowIcon(ContextCompat.getDrawable(requireContext(), R.drawable.wifi_icon_setting));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem it) {
                int id = it.getItemId();
                if (id == R.id.wifi_setting) {
                    EventReporter.instance.onSettingClick();
                    ContainActivityNavigator navigator = new ContainActivityNavigator(requireActivity());
                    Navigator.navigate(navigator, "/base/page/container", "/sps/sense/settings");
                    return true;
                }
                if (id == R.id.wifi_about) {
                    EventReporter.instance.onAboutClick();
                    ContainActivityNavigator navigator = new ContainActivityNavigator(requireActivity());
                    Navigator.navigate(navigator, "/base/page/container", "/sense/about");
                    return true;
                }
                // Unmatched items are still reported as handled.
                return true;
            }
        });

        // Three columns laid out vertically, not reversed.
        GridLayoutManager lm = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = getBinding().homeMenuRecycler;
        recyclerView.setLayoutManager(lm);
    }

    @Override
    public void initData() {
        WifiMonitor.instance.attach(AppContext.getApplication());
    }

    public final void updateList(List<? extends MenuEntity> list) {
        RecyclerView recyclerView = getBinding().homeMenuRecycler;
        // The adapter is set on the first list update only; later updates reuse it.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView1 = getBinding().homeMenuRecycler;
            recyclerView1.setAdapter(getAdapter());
        }
        getAdapter().l(list);
        // A full refresh after each list, since no item-level change is computed.
        getAdapter().notifyDataSetChanged();
    }

    public final h_2 getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, not only when the view is first created, so the menu and
        // connection data are reloaded after returning from another screen.
        getViewModel().refresh();
    }

    // Builds the menu adapter on first use and binds menu items to the click listener.
    private final class AdapterProvider implements k.v.b.a_2<h_2> {
        @Override
        public final h_2 invoke() {
            h_2 adapter = new h_2(null, 0, null, 7, null);

            BaseItemBinder itemBinderOne = new MenuItemBinder();
            itemBinderOne.setOnItemClickListener(itemClickListener);
            adapter.i(q.b(MenuItemEntity.class), itemBinderOne);

            return adapter;
        }
    }
}
