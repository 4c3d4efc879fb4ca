/*
 * Lets the androidx data binding library turn this module's layout ids and root-view tags into
 * binding objects. getDataBinder converts a global layout resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds a
 * PhraseFragmentPhraseBindingImpl. getLayoutId goes the other way, from tag string to resource id,
 * through LayoutIdLookup. convertBrIdToString reads variable names from BrNameLookup, and
 * collectDependencies returns the lib_common mapper.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value must stay above 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_PHRASEFRAGMENTPHRASE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phrase_fragment_phrase, LAYOUT_PHRASEFRAGMENTPHRASE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Of the libraries this module was built with, only lib_common (the included header) has layouts here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module gets 0 here, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHRASEFRAGMENTPHRASE: {
          // The tag must equal this exact string, which is also the key in LayoutIdLookup; a view
          // tagged with anything else throws instead of returning null.
          if ("layout/phrase_fragment_phrase_0".equals(tag)) {
            return new PhraseFragmentPhraseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phrase_fragment_phrase is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layout, only a missing tag on the first view is checked, and the method
    // still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/phrase_fragment_phrase_0", R.layout.phrase_fragment_phrase);
    }

    private LayoutIdLookup() {
    }
  }

  public static class BrNameLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 map to variable names; id 0 is "_all", the id PhraseBindingImpl compares
      // against in onChangeIncludeHeader.
      brNames.put(0, "_all");
      brNames.put(1, "item");
      brNames.put(2, "opt");
      brNames.put(3, "vm");
    }

    private BrNameLookup() {
    }
  }
}
