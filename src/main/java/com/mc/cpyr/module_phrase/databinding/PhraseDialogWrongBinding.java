/*
 * Binds the wrong answer dialog's layout. inflate builds the view, adding it to the parent only on
 * request. The constructor finds the remaining-count text and the next button by id. The other
 * overrides are empty or return false because nothing is ever bound.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.app.R;

/**
 * Binding for phrase_dialog_wrong; the layout has no variables, so there is nothing to rebind.
 */
public class PhraseDialogWrongBinding extends ViewDataBinding {
  @NonNull
  public final TextView phraseWrongRemaining;

  @NonNull
  public final View phraseWrongNext;

  public PhraseDialogWrongBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
    this.phraseWrongRemaining = _root.findViewById(R.id.phrase_wrong_remaining);
    this.phraseWrongNext = _root.findViewById(R.id.phrase_wrong_next);
    // Tags the root with this binding so the library can look it up from the view.
    setRootTag(_root);
  }

  @NonNull
  public static PhraseDialogWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so that the inflated view is returned.
    View view = inflater.inflate(R.layout.phrase_dialog_wrong, root, false);
    // Added to the parent only when one is given and attaching was requested.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new PhraseDialogWrongBinding(null, view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing ever waits to be bound.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
