/*
 * Binding for the console layout: the item list and the debug switch. setVm wires the switch both
 * ways to the view model's debugable: observing it sets the checked state, and user changes write
 * back into it. The lifecycle owner must be set before setVm, or the model is only stored and
 * nothing is wired. executeBindings has nothing to do.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.props.ConsoleViewModel;
import com.vellafen.app.R;

/**
 * Binding for ppp_layout_console: the item list and the debug switch, which shows and sets the view model's debugable (once the
 * binding has a lifecycle owner).
 */
public class PppLayoutConsoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CompoundButton debugSwitch;

  @Nullable
  private ConsoleViewModel vm;

  public PppLayoutConsoleBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    list = _root.findViewById(R.id.list);
    debugSwitch = _root.findViewById(R.id.debugSwitch);
    setRootTag(_root);
  }

  @NonNull
  public static PppLayoutConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ppp_layout_console, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new PppLayoutConsoleBinding(null, view);
  }

  @Nullable
  public ConsoleViewModel getVm() {
    return vm;
  }

  public void setVm(@Nullable ConsoleViewModel vm) {
    this.vm = vm;
    // Without an owner there is nothing to scope the observer to, so a later setLifecycleOwner
    // alone does not wire the switch.
    if (vm == null || getLifecycleOwner() == null) {
      return;
    }
    // A null value shows as unchecked, the same as false.
    vm.getDebugable().observe(getLifecycleOwner(), on -> debugSwitch.setChecked(Boolean.TRUE.equals(on)));
    debugSwitch.setOnCheckedChangeListener((button, checked) -> {
      // Skips writing a value the live data already holds; a null value still gets false written
      // on an unchecked change.
      if (!Boolean.valueOf(checked).equals(vm.getDebugable().getValue())) {
        vm.getDebugable().setValue(checked);
      }
    });
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No bindings are ever pending; the switch is driven by the observer instead.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
