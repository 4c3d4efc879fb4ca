package androidx.databinding;

import android.view.View;

import com.vellafen.app.R;
import com.vellafen.module.wifi.databinding.WifiFragmentSecurityCheckBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentSignalBoostBindingImpl;
import com.vellafen.module.wifi.databinding.WifiIncludeHeaderBindingImpl;

/**
 * The app's binding mapper, which a Gradle build generates and DataBindingUtil loads: the layouts whose bindings
 * are made by layout (the wifi pages with the header that they include).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.wifi_include_header) return new WifiIncludeHeaderBindingImpl(component, view);
        if (layoutId == R.layout.wifi_fragment_security_check) return new WifiFragmentSecurityCheckBindingImpl(component, view);
        if (layoutId == R.layout.wifi_fragment_signal_boost) return new WifiFragmentSignalBoostBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/wifi_include_header_0": return R.layout.wifi_include_header;
            case "layout/wifi_fragment_security_check_0": return R.layout.wifi_fragment_security_check;
            case "layout/wifi_fragment_signal_boost_0": return R.layout.wifi_fragment_signal_boost;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
