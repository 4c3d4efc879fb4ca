/*
 * View binding for the connection card: bind resolves the smart button, icon and two text views
 * under the given root, and setInfo fills the two texts from a ConnectInfo. The texts are fixed
 * labels except the SSID on wifi and the generation on mobile.
 */
package com.vellafen.module.wifi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;
import com.vellafen.module.wifi.entity.ConnectInfo;

/** Binding for wifi_fragment_connect_info; {@link #setInfo} shows a connection. */
public final class WifiFragmentConnectInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Button connectInfoSmartBtn;
    @NonNull
    public final ImageView connectInfoIv;
    @NonNull
    public final TextView connectInfoSsidTv;
    @NonNull
    public final TextView connectInfoStateTv;

    /**
     * Private, so instances come only through bind; the ids are not checked, and missing ones
     * leave null fields.
     */
    private WifiFragmentConnectInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
        connectInfoSmartBtn = rootView.findViewById(R.id.connect_info_smart_btn);
        connectInfoIv = rootView.findViewById(R.id.connect_info_iv);
        connectInfoSsidTv = rootView.findViewById(R.id.connect_info_ssid_tv);
        connectInfoStateTv = rootView.findViewById(R.id.connect_info_state_tv);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The network's name on wifi, else the kind of connection. */
    public void setInfo(ConnectInfo info) {
        // info must not be null, or this throws before any text changes.
        switch (info.getNetworkType()) {
            case WIFI:
                connectInfoSsidTv.setText(info.getSsid());
                connectInfoStateTv.setText("已连接");
                break;
            case NOT_CONNECTED:
                connectInfoSsidTv.setText("未连接WiFi");
                connectInfoStateTv.setText("未连接网络");
                break;
            // Given the enum, only the MOBILE_ types reach here.
            default:
                connectInfoSsidTv.setText("未连接WiFi");
                // substring(7) drops the seven characters of "MOBILE_", so MOBILE_4G shows as 4G.
                connectInfoStateTv.setText("移动网络 " + info.getNetworkType().name().substring(7));
                break;
        }
    }

    @NonNull
    public static WifiFragmentConnectInfoBinding bind(@NonNull View rootView) {
        return new WifiFragmentConnectInfoBinding(rootView);
    }
}
