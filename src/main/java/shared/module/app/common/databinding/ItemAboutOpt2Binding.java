/*
 * Binds one about-page row by holding the item and then copying its name and subtitle into the two
 * texts.
 */
package shared.module.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mc.cpyr.about.view.fragment.AboutFragment;
import com.vellafen.app.R;

/**
 * Binding for item_about_opt2: one row of the about page. executePendingBindings shows its item's name and
 * subtitle.
 */
public final class ItemAboutOpt2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @Nullable
  private AboutFragment.AboutOptItem mItem;

  private ItemAboutOpt2Binding(@NonNull View rootView) {
    this.rootView = rootView;
    this.name = rootView.findViewById(R.id.name);
    this.subtitle = rootView.findViewById(R.id.subtitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutOpt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is bound here, so the texts stay empty until an item is set and
    // executePendingBindings runs.
    return new ItemAboutOpt2Binding(inflater.inflate(R.layout.item_about_opt2, parent, attachToParent));
  }

  @Nullable
  public AboutFragment.AboutOptItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable AboutFragment.AboutOptItem item) {
    // This only stores the item, and the views change only when executePendingBindings runs.
    mItem = item;
  }

  public void executePendingBindings() {
    // A null item clears both texts, so a reused row shows no stale name or subtitle.
    name.setText(mItem != null ? mItem.getName() : null);
    subtitle.setText(mItem != null ? mItem.getSubtitle() : null);
  }
}
