/*
 * Maps lib_common's one data-binding layout id to its binding class and back, checking the view's
 * tag before building the binding.
 */
package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding;

/** Resolves lib_common's data-binding layout, the page header that other modules include. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.libcommon_fragment_header) {
      // A view tagged for another layout or variant fails fast instead of binding the wrong views.
      if (!"layout/libcommon_fragment_header_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for libcommon_fragment_header is invalid. Received: " + view.getTag());
      }
      return new LibcommonFragmentHeaderBinding(bindingComponent, view);
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 marks an unknown tag.
    return "layout/libcommon_fragment_header_0".equals(tag) ? R.layout.libcommon_fragment_header : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the all-variables id, has a name.
    return localId == 0 ? "_all" : null;
  }
}
