package com.vellafen.module.wifi.ui.home.connectInfo;

import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.Unit;
import lib.app.base.ui.fragment.BaseFragment;
import lib.app.base.util.LocationUtils;
import lib.app.base.view.ViewUtils;
import lib.app.module.wifi.R;
import lib.app.module.wifi.databinding.ConnectInfoBinding;
import lib.app.module.wifi.helper.ConnectInfoHelper;
import lib.app.module.wifi.model.WifiConnectInfo;
import lib.app.module.wifi.ui.home.WifiViewModel;
import lib.app.module.wifi.ui.home.WifiViewModelFactory;

import java.util.HashMap;

/**
 * Wifi连接Fragment
 */
@Route(path = "/wifi/fragment/connect/info")
public final class ConnectInfoFragment extends BaseFragment<ConnectInfoBinding, WifiViewModel> {
    public HashMap _$_findViewCache;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Button button = getBinding().connectInfoSmartBtn;
        // The button and the icon share one action. Without location permission a tap asks for it
        // instead, and only with permission does it connect to the selected wifi.
        ViewUtils.setClickListener(button, view -> {
            if (!LocationUtils.INSTANCE.hasLocationPermission()) {
                getViewModel().requestPermission(this);
            } else {
                // The 2 leaves the second argument at its default, so the null passed in that slot
                // is not used.
                WifiViewModel.connect$default(getViewModel(), getViewModel().getSelectedWifi(), null, 2, null);
            }
            return Unit.INSTANCE;
        });
        ImageView icon = getBinding().connectInfoIv;
        ViewUtils.setClickListener(icon, view -> {
            if (!LocationUtils.INSTANCE.hasLocationPermission()) {
                getViewModel().requestPermission(this);
            } else {
                WifiViewModel.connect$default(getViewModel(), getViewModel().getSelectedWifi(), null, 2, null);
            }
            return Unit.INSTANCE;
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
        getViewModel().getInfoLiveData().observe(getViewLifecycleOwner(), new Observer<WifiConnectInfo>() {
            @Override
            public void onChanged(WifiConnectInfo info) {
                showInfo(info);
            }
        });
    }

    @Override
    public WifiViewModel createViewModel() {
        // Scoped to the activity, so every fragment of that activity gets the same WifiViewModel
        // and sees the same selected wifi and info.
        return new ViewModelProvider(
                requireActivity(),
                new WifiViewModelFactory(requireActivity())
        ).get(WifiViewModel.class);
    }

    public final void showInfo(WifiConnectInfo info) {
        ConnectInfoHelper.INSTANCE.update(info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation is cleared first so it never runs twice, then restarted on every resume
        // because onStop clears it.
        getBinding().connectInfoSmartBtn.clearAnimation();
        getBinding().connectInfoSmartBtn.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.wifi_anim_btn_scale));
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().connectInfoSmartBtn.clearAnimation();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
