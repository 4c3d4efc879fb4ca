package androidx.databinding;

import android.view.View;

import com.vellafen.app.R;
import com.vellafen.module.wifi.databinding.WifiFragmentSecurityCheckBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentSignalBoostBindingImpl;
import com.vellafen.module.wifi.databinding.WifiIncludeHeaderBindingImpl;

/**
 * The app's merged mapper, which the data binding compiler generates and DataBindingUtil instantiates: the idiom
 * game's mapper, and the wifi pages whose bindings are made by layout (with the header that they include).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.wifi_include_header) return new WifiIncludeHeaderBindingImpl(component, view);
    if (layoutId == R.layout.wifi_fragment_security_check) return new WifiFragmentSecurityCheckBindingImpl(component, view);
    if (layoutId == R.layout.wifi_fragment_signal_boost) return new WifiFragmentSignalBoostBindingImpl(component, view);
    return super.getDataBinder(component, view, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag == null ? "" : tag) {
      case "layout/wifi_include_header_0": return R.layout.wifi_include_header;
      case "layout/wifi_fragment_security_check_0": return R.layout.wifi_fragment_security_check;
      case "layout/wifi_fragment_signal_boost_0": return R.layout.wifi_fragment_signal_boost;
      default: return super.getLayoutId(tag);
    }
  }
}
