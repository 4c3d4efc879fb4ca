/*
 * Binds the news list include layout: a pull-to-refresh loading-state layout that holds a
 * RecyclerView. It extends ViewDataBinding, so it gets the data-binding root tag and lifecycle,
 * but it observes nothing. Its binding hooks are empty and it refuses every variable id.
 */
package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;
import com.vellafen.app.R;

/**
 * Binding for nf_inc_news_feed_list: the pull-to-refresh layout and its news list; no variables.
 */
public class NfIncNewsFeedListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLoadingStateLayout pullToRefresh;

  @NonNull
  public final RecyclerView feedList;

  public NfIncNewsFeedListBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // The 0 is the base class's count of observed local fields, which matches onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.pullToRefresh = _root.findViewById(R.id.pullToRefresh);
    this.feedList = _root.findViewById(R.id.feedList);
    // setRootTag stores this binding on the root view, so the data-binding lookup on that view can
    // find it again.
    setRootTag(_root);
  }

  @NonNull
  public static NfIncNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.nf_inc_news_feed_list, root, false);
    // A null root skips the add even when attachToRoot is true, and a binding for the unattached
    // view is returned.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new NfIncNewsFeedListBinding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returning false for every id is the signal that this binding has no such variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
