/*
 * Data binding for a console list row. The constructor finds title and desc, and setItem only
 * stores the item. executeBindings copies the item's formatted title and desc into the two texts.
 * Because setItem schedules nothing, a new item shows only once the caller runs the bindings.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.appproxy.props.ConsoleFragment;
import com.vellafen.app.R;

/** Binding for ppp_item_console: a row's numbered title and its desc. */
public class PppItemConsoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @Nullable
  private ConsoleFragment.ConsoleItem item;

  public PppItemConsoleBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero local fields: nothing observable is tracked, so onFieldChange is never asked about
    // changes.
    super(_bindingComponent, _root, 0);
    title = _root.findViewById(R.id.title);
    desc = _root.findViewById(R.id.desc);
    // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
    setRootTag(_root);
  }

  @NonNull
  public static PppItemConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ppp_item_console, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // No binding component is passed for a plainly inflated row.
    return new PppItemConsoleBinding(null, view);
  }

  @Nullable
  public ConsoleFragment.ConsoleItem getItem() {
    return item;
  }

  public void setItem(@Nullable ConsoleFragment.ConsoleItem item) {
    this.item = item;
  }

  @Override
  protected void executeBindings() {
    // A null item clears both texts.
    title.setText(item == null ? null : item.getTitleFormatted());
    desc.setText(item == null ? null : item.getDesc());
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always reports work pending, so the row is never treated as up to date.
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // The item is only set through setItem, not by variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
