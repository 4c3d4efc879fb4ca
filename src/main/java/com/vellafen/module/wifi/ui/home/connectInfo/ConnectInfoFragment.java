/*
 * Shows the current connection details and lets the user connect to the wifi chosen in the
 * activity-wide WifiViewModel. The smart button and the icon both check location permission first.
 * Without it they ask for permission through the view model, and with it they connect to the
 * selected network. A NetworkStateManager receiver makes NetworkData reload the connection info,
 * and NetworkData's LiveData passes each result to showInfo, which binds it to the layout. The
 * button's scale animation runs from onResume until onStop.
 */
package com.vellafen.module.wifi.ui.home.connectInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.kit.base.ui.fragment.BaseFragment;
import com.vellafen.app.R;
import com.vellafen.module.wifi.databinding.WifiFragmentConnectInfoBinding;
import com.vellafen.module.wifi.entity.ConnectInfo;
import com.vellafen.module.wifi.entity.WifiInfo;
import com.vellafen.module.wifi.manager.NetworkData;
import com.vellafen.module.wifi.manager.NetworkStateManager;
import com.vellafen.module.wifi.ui.WifiViewModel;
import com.vellafen.module.wifi.ui.WifiViewModelFactory;
import unnamed.LocationUtils;

/**
 * Wifi连接Fragment
 */
@Route(path = "/wifi/fragment/connect/info")
public final class ConnectInfoFragment extends BaseFragment<WifiFragmentConnectInfoBinding, WifiViewModel> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Button button = getBinding().connectInfoSmartBtn;
        button.setOnClickListener(view -> {
            if (!LocationUtils.isLocationPermission()) {
                getViewModel().requestLocationPermission(this);
            } else {
                // No password: the one saved for the network is used.
                connectSelected();
            }
        });
        ImageView icon = getBinding().connectInfoIv;
        // Same check as the button, so a tap on either view does the same thing.
        icon.setOnClickListener(view -> {
            if (!LocationUtils.isLocationPermission()) {
                getViewModel().requestLocationPermission(this);
            } else {
                connectSelected();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_connect_info;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and a
        // recreated view does not stack observers.
        // While the screen is resumed, each change of the connection reloads it.
        new NetworkStateManager(requireActivity(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkData.getInstance().loadConnectInfo();
            }
        });
        NetworkData.getInstance().getConnectInfoLiveData().observe(getViewLifecycleOwner(), new Observer<ConnectInfo>() {
            @Override
            public void onChanged(ConnectInfo info) {
                showInfo(info);
            }
        });
    }

    @Override
    public WifiViewModel createViewModel() {
        // Scoped to the activity, not to this fragment, so every fragment that fetches
        // WifiViewModel this way gets the same instance, including its selected wifi.
        return new ViewModelProvider(
                requireActivity(),
                new WifiViewModelFactory(requireActivity())
        ).get(WifiViewModel.class);
    }

    public final void showInfo(ConnectInfo info) {
        // The layout's data binding reads the info from here, so nothing else has to be set on the
        // views.
        getBinding().setInfo(info);
    }

    private void connectSelected() {
        WifiInfo wifi = getViewModel().getSelectedWifi();
        // With no network selected the tap does nothing and shows no message.
        if (wifi != null) {
            getViewModel().connect(wifi, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first drops any animation still attached, so each resume starts the scale
        // animation again from its beginning.
        getBinding().connectInfoSmartBtn.clearAnimation();
        getBinding().connectInfoSmartBtn.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.wifi_anim_btn_scale));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopped when the fragment stops, so the animation does not run while the fragment is
        // hidden; onResume starts it again.
        getBinding().connectInfoSmartBtn.clearAnimation();
    }
}
