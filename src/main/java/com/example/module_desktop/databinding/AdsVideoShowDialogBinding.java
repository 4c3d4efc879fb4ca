/*
 * Gives direct references to four views of the ads_video_show_dialog layout, found by id once in
 * the constructor. inflate creates the view tree and its binding together. The overrides below
 * report no variables and no pending work, as the layout binds no expressions.
 */
package com.example.module_desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for ads_video_show_dialog. Fields are looked up once at bind time; the layout has no variables, so there is nothing
 * to rebind.
 */
public class AdsVideoShowDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRecNum;

  @NonNull
  public final TextView accountMoney;

  @NonNull
  public final ImageView imageRec100;

  @NonNull
  public final FrameLayout adsRedpacketContainer;


  public AdsVideoShowDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero observable local fields, which is why onFieldChange never has anything to handle.
    super(_bindingComponent, _root, 0);
    this.textRecNum = _root.findViewById(R.id.textRecNum);
    this.accountMoney = _root.findViewById(R.id.accountMoney);
    this.imageRec100 = _root.findViewById(R.id.imageRec100);
    this.adsRedpacketContainer = _root.findViewById(R.id.adsRedpacketContainer);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(_root);
  }

  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies only layout params here; attaching is done by hand below.
    View view = inflater.inflate(R.layout.ads_video_show_dialog, root, false);
    // A null root leaves the view detached even when attachToRoot is true.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new AdsVideoShowDialogBinding(null, view);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
