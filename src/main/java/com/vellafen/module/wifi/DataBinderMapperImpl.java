/*
 * Turns Android data-binding requests for this module's 22 layouts into the matching binding
 * classes. The data-binding library can first call getLayoutId to turn a root view's tag into a
 * layout resource id through LayoutTagIds. It can then call getDataBinder, which maps that
 * resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP and switches on it to build
 * the binding. convertBrIdToString reads BrIdNames, and collectDependencies lists the mappers of
 * other modules so their layouts and ids are covered too. All lookup tables are static, filled
 * once by static initializers when their class loads, and only read afterwards.
 */
package com.vellafen.module.wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.databinding.WifiDialogCommonBindingImpl;
import com.vellafen.module.wifi.databinding.WifiDialogConnectingBindingImpl;
import com.vellafen.module.wifi.databinding.WifiDialogInputPasswordBindingImpl;
import com.vellafen.module.wifi.databinding.WifiDialogMenuBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragSpeedMeasureBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentConnectInfoBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentDetailBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentSecurityCheckBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentSignalBoostBindingImpl;
import com.vellafen.module.wifi.databinding.WifiFragmentWifiBindingImpl;
import com.vellafen.module.wifi.databinding.WifiIncludeBtnBindingImpl;
import com.vellafen.module.wifi.databinding.WifiIncludeHeaderBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemConnectingBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemDetailBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemDialogMenuBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemHeaderBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemMenuBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemSecurityCheckBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemWifiInfoBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemWifiInfoMoreBindingImpl;
import com.vellafen.module.wifi.databinding.WifiItemWifiStateBindingImpl;
import com.vellafen.module.wifi.databinding.WifiLayoutTurbospeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one constant per layout, a resource-id lookup, and two nested static tables; instances
 * keep no state of their own, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 22 with no gaps or repeats, and none is 0.
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not a layout of this
   * module", which the > 0 tests in both getDataBinder methods rely on.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;

  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;

  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;

  private static final int LAYOUT_WIFIDIALOGMENU = 4;

  private static final int LAYOUT_WIFIFRAGSPEEDMEASURE = 5;

  private static final int LAYOUT_WIFIFRAGMENTCONNECTINFO = 6;

  private static final int LAYOUT_WIFIFRAGMENTDETAIL = 7;

  private static final int LAYOUT_WIFIFRAGMENTSECURITYCHECK = 8;

  private static final int LAYOUT_WIFIFRAGMENTSIGNALBOOST = 9;

  private static final int LAYOUT_WIFIFRAGMENTWIFI = 10;

  private static final int LAYOUT_WIFIINCLUDEBTN = 11;

  private static final int LAYOUT_WIFIINCLUDEHEADER = 12;

  private static final int LAYOUT_WIFIITEMCONNECTING = 13;

  private static final int LAYOUT_WIFIITEMDETAIL = 14;

  private static final int LAYOUT_WIFIITEMDIALOGMENU = 15;

  private static final int LAYOUT_WIFIITEMHEADER = 16;

  private static final int LAYOUT_WIFIITEMMENU = 17;

  private static final int LAYOUT_WIFIITEMSECURITYCHECK = 18;

  private static final int LAYOUT_WIFIITEMWIFIINFO = 19;

  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 20;

  private static final int LAYOUT_WIFIITEMWIFISTATE = 21;

  private static final int LAYOUT_WIFILAYOUTTURBOSPEED = 22;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous, hence a sparse map rather
   * than an array. The initial capacity of 22 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one resource id with its local constant. A new layout needs a new constant, a
    // put here, a case in the single-view getDataBinder, and a matching tag entry in LayoutTagIds,
    // or its views will fall through to null or fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_frag_speed_measure, LAYOUT_WIFIFRAGSPEEDMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_fragment_connect_info, LAYOUT_WIFIFRAGMENTCONNECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_fragment_detail, LAYOUT_WIFIFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_fragment_security_check, LAYOUT_WIFIFRAGMENTSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_fragment_signal_boost, LAYOUT_WIFIFRAGMENTSIGNALBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_fragment_wifi, LAYOUT_WIFIFRAGMENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_include_header, LAYOUT_WIFIINCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_header, LAYOUT_WIFIITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_menu, LAYOUT_WIFIITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_security_check, LAYOUT_WIFIITEMSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.module.wifi.R.layout.wifi_layout_turbospeed, LAYOUT_WIFILAYOUTTURBOSPEED);
  }

  /**
   * Builds a new list on every call, holding one fresh mapper per dependency module, so callers
   * can consult these mappers for layouts and ids this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of add calls below; adding a dependency only grows the
    // list past it, with no other effect.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry is the data-binding library's own base-adapters mapper; the rest follow in a
    // fixed order that callers see unchanged.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    result.add(new com.dravarex.ads.toutiao.news.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the field name for a numeric id from BrIdNames, for example 9 yields "wifiInfo" and 0
   * yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so any id outside 0 to 10 gives null
    // rather than an exception.
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. A resource id outside this module gives null, which
   * tells the caller this mapper does not know the layout. A known id whose view has the wrong tag
   * or no tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.wifi_item_menu maps to 17, which selects the LAYOUT_WIFIITEMMENU case;
    // an unknown id maps to 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before the switch, with a
        // RuntimeException rather than the IllegalArgumentException the cases throw.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIFIDIALOGCOMMON: {
          // The tag must be exactly the "layout/<name>_0" string also stored in LayoutTagIds.
          // Calling equals on the literal keeps any tag object, including non-String ones, from
          // throwing anything other than the exception below.
          if ("layout/wifi_dialog_common_0".equals(tag)) {
            return new WifiDialogCommonBindingImpl(bindingComponent, view);
          }
          // A tag that differs, such as one from another layout, is reported with the received
          // value so the mismatch can be traced; no binding is built.
          throw new IllegalArgumentException("The tag for wifi_dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDIALOGCONNECTING: {
          if ("layout/wifi_dialog_connecting_0".equals(tag)) {
            return new WifiDialogConnectingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if ("layout/wifi_dialog_input_password_0".equals(tag)) {
            return new WifiDialogInputPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDIALOGMENU: {
          if ("layout/wifi_dialog_menu_0".equals(tag)) {
            return new WifiDialogMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGSPEEDMEASURE: {
          if ("layout/wifi_frag_speed_measure_0".equals(tag)) {
            return new WifiFragSpeedMeasureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_frag_speed_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTCONNECTINFO: {
          if ("layout/wifi_fragment_connect_info_0".equals(tag)) {
            return new WifiFragmentConnectInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_connect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTDETAIL: {
          if ("layout/wifi_fragment_detail_0".equals(tag)) {
            return new WifiFragmentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTSECURITYCHECK: {
          if ("layout/wifi_fragment_security_check_0".equals(tag)) {
            return new WifiFragmentSecurityCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTSIGNALBOOST: {
          if ("layout/wifi_fragment_signal_boost_0".equals(tag)) {
            return new WifiFragmentSignalBoostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_signal_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFI: {
          if ("layout/wifi_fragment_wifi_0".equals(tag)) {
            return new WifiFragmentWifiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_wifi is invalid. Received: " + tag);
        }
        // The include layouts follow the same tag rule as the dialog, fragment and item layouts
        // around them; every case either returns a new binding or throws.
        case  LAYOUT_WIFIINCLUDEBTN: {
          if ("layout/wifi_include_btn_0".equals(tag)) {
            return new WifiIncludeBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_include_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIINCLUDEHEADER: {
          if ("layout/wifi_include_header_0".equals(tag)) {
            return new WifiIncludeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_include_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMCONNECTING: {
          if ("layout/wifi_item_connecting_0".equals(tag)) {
            return new WifiItemConnectingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMDETAIL: {
          if ("layout/wifi_item_detail_0".equals(tag)) {
            return new WifiItemDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMDIALOGMENU: {
          if ("layout/wifi_item_dialog_menu_0".equals(tag)) {
            return new WifiItemDialogMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMHEADER: {
          if ("layout/wifi_item_header_0".equals(tag)) {
            return new WifiItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMMENU: {
          if ("layout/wifi_item_menu_0".equals(tag)) {
            return new WifiItemMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMSECURITYCHECK: {
          if ("layout/wifi_item_security_check_0".equals(tag)) {
            return new WifiItemSecurityCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFO: {
          if ("layout/wifi_item_wifi_info_0".equals(tag)) {
            return new WifiItemWifiInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFOMORE: {
          if ("layout/wifi_item_wifi_info_more_0".equals(tag)) {
            return new WifiItemWifiInfoMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_info_more is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFISTATE: {
          if ("layout/wifi_item_wifi_state_0".equals(tag)) {
            return new WifiItemWifiStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_state is invalid. Received: " + tag);
        }
        // The last case covers constant 22, so with the earlier cases every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a branch.
        case  LAYOUT_WIFILAYOUTTURBOSPEED: {
          if ("layout/wifi_layout_turbospeed_0".equals(tag)) {
            return new WifiLayoutTurbospeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_turbospeed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the 22 cases above ends in a return or
    // a throw.
    return null;
  }

  /**
   * Gives the resource id for a root view tag; both a null tag and an unknown tag give 0, the same
   * "not found" value the lookup uses. For example "layout/wifi_item_menu_0" gives
   * R.layout.wifi_item_menu, which the single-view getDataBinder then accepts with the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToId.get(tag);
    // HashMap.get returns null for a missing tag, and the conditional turns that into 0 instead of
    // letting auto-unboxing throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout given as several root views. A null or empty array gives null before any
   * lookup, so views[0] is only read when at least one view exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the first view must still carry a tag, or this throws. No branch
    // here builds a binding from several views, so every layoutId that gets past the tag check
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static holder for the id-to-name table that convertBrIdToString reads; the private constructor
   * keeps it from being created, so callers reach only its static field.
   */
  public static class BrIdNames {
    /**
     * Holds 11 entries, keys 0 through 10 with no gaps, which matches the initial capacity.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(11);

    static {
      // Key 0 maps to "_all", and the other keys follow the names in alphabetical order.
      idToName.put(0, "_all");
      idToName.put(1, "entity");
      idToName.put(2, "field");
      idToName.put(3, "fragment");
      idToName.put(4, "info");
      idToName.put(5, "item");
      idToName.put(6, "menu");
      idToName.put(7, "opt");
      idToName.put(8, "vm");
      idToName.put(9, "wifiInfo");
      idToName.put(10, "wifiMenu");
    }

    private BrIdNames() {}
  }

  /**
   * Static holder for the tag-to-resource-id table read by getLayoutId. Each key is the same
   * literal the single-view getDataBinder compares against for that layout, so a tag found here
   * always passes that method's check for the id it returns.
   */
  public static class LayoutTagIds {
    /**
     * Keys are the "layout/<name>_0" tag strings, and values are R.layout ids; the 22 entries
     * match the constants and lookup entries in the outer class one for one.
     */
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(22);

    static {
      // For example, this entry lets getLayoutId turn "layout/wifi_dialog_common_0" into
      // R.layout.wifi_dialog_common, which INTERNAL_LAYOUT_ID_LOOKUP then maps to constant 1.
      tagToId.put("layout/wifi_dialog_common_0", com.vellafen.module.wifi.R.layout.wifi_dialog_common);
      tagToId.put("layout/wifi_dialog_connecting_0", com.vellafen.module.wifi.R.layout.wifi_dialog_connecting);
      tagToId.put("layout/wifi_dialog_input_password_0", com.vellafen.module.wifi.R.layout.wifi_dialog_input_password);
      tagToId.put("layout/wifi_dialog_menu_0", com.vellafen.module.wifi.R.layout.wifi_dialog_menu);
      tagToId.put("layout/wifi_frag_speed_measure_0", com.vellafen.module.wifi.R.layout.wifi_frag_speed_measure);
      tagToId.put("layout/wifi_fragment_connect_info_0", com.vellafen.module.wifi.R.layout.wifi_fragment_connect_info);
      tagToId.put("layout/wifi_fragment_detail_0", com.vellafen.module.wifi.R.layout.wifi_fragment_detail);
      tagToId.put("layout/wifi_fragment_security_check_0", com.vellafen.module.wifi.R.layout.wifi_fragment_security_check);
      tagToId.put("layout/wifi_fragment_signal_boost_0", com.vellafen.module.wifi.R.layout.wifi_fragment_signal_boost);
      tagToId.put("layout/wifi_fragment_wifi_0", com.vellafen.module.wifi.R.layout.wifi_fragment_wifi);
      tagToId.put("layout/wifi_include_btn_0", com.vellafen.module.wifi.R.layout.wifi_include_btn);
      tagToId.put("layout/wifi_include_header_0", com.vellafen.module.wifi.R.layout.wifi_include_header);
      tagToId.put("layout/wifi_item_connecting_0", com.vellafen.module.wifi.R.layout.wifi_item_connecting);
      tagToId.put("layout/wifi_item_detail_0", com.vellafen.module.wifi.R.layout.wifi_item_detail);
      tagToId.put("layout/wifi_item_dialog_menu_0", com.vellafen.module.wifi.R.layout.wifi_item_dialog_menu);
      tagToId.put("layout/wifi_item_header_0", com.vellafen.module.wifi.R.layout.wifi_item_header);
      tagToId.put("layout/wifi_item_menu_0", com.vellafen.module.wifi.R.layout.wifi_item_menu);
      tagToId.put("layout/wifi_item_security_check_0", com.vellafen.module.wifi.R.layout.wifi_item_security_check);
      tagToId.put("layout/wifi_item_wifi_info_0", com.vellafen.module.wifi.R.layout.wifi_item_wifi_info);
      tagToId.put("layout/wifi_item_wifi_info_more_0", com.vellafen.module.wifi.R.layout.wifi_item_wifi_info_more);
      tagToId.put("layout/wifi_item_wifi_state_0", com.vellafen.module.wifi.R.layout.wifi_item_wifi_state);
      tagToId.put("layout/wifi_layout_turbospeed_0", com.vellafen.module.wifi.R.layout.wifi_layout_turbospeed);
    }

    /**
     * The private constructor leaves the static table as the only way in; nothing ever creates an
     * instance of this class.
     */
    private LayoutTagIds() {}
  }
}
