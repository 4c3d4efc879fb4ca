/*
 * Abstract binding for the phrase_fragment_phrase layout. It holds a final reference to each view
 * with an id, plus the binding of the included header layout, all set once in the constructor. The
 * concrete PhraseFragmentPhraseBindingImpl finds these views and passes them in. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.phrase_fragment_phrase,
 * and both bind overloads end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Use inflate to create the views and bind to wrap a view
 * that was already inflated from this layout.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding;
import com.mc.cpyr.module_phrase.R;

public abstract class PhraseFragmentPhraseBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header layout, not a view; the header's own views
   * are reached through it.
   */
  @NonNull
  public final LibcommonFragmentHeaderBinding includeHeader;

  @NonNull
  public final FrameLayout phraseAdLayout;

  @NonNull
  public final RecyclerView phraseAnswerRecycler;

  @NonNull
  public final ConstraintLayout phraseContentLayout;

  @NonNull
  public final TextView phraseDayRemainingCountTv;

  @NonNull
  public final ImageView phraseDayRewardIv;

  @NonNull
  public final TextView phraseDayRewardRemainingCountTv;

  @NonNull
  public final ConstraintLayout phraseDetailLayout;

  @NonNull
  public final RecyclerView phraseRecycler;

  /**
   * This is the layout's root view, slot 0 of the array that the subclass passes in.
   */
  @NonNull
  public final RelativeLayout phraseRootLayout;

  @NonNull
  public final AppCompatTextView phraseRuleDetailTv;

  @NonNull
  public final AppCompatTextView phraseRuleTitleTv;

  @NonNull
  public final NestedScrollView phraseScrollLayout;

  @NonNull
  public final TextView phraseTotalRightCountTv;

  /**
   * The argument order must match the casts in the subclass's super call. _localFieldCount is the
   * number of observed local fields, which the subclass sets to 1 for includeHeader.
   */
  public PhraseFragmentPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibcommonFragmentHeaderBinding includeHeader, FrameLayout phraseAdLayout,
      RecyclerView phraseAnswerRecycler, ConstraintLayout phraseContentLayout,
      TextView phraseDayRemainingCountTv, ImageView phraseDayRewardIv,
      TextView phraseDayRewardRemainingCountTv, ConstraintLayout phraseDetailLayout,
      RecyclerView phraseRecycler, RelativeLayout phraseRootLayout,
      AppCompatTextView phraseRuleDetailTv, AppCompatTextView phraseRuleTitleTv,
      NestedScrollView phraseScrollLayout, TextView phraseTotalRightCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.phraseAdLayout = phraseAdLayout;
    this.phraseAnswerRecycler = phraseAnswerRecycler;
    this.phraseContentLayout = phraseContentLayout;
    this.phraseDayRemainingCountTv = phraseDayRemainingCountTv;
    this.phraseDayRewardIv = phraseDayRewardIv;
    this.phraseDayRewardRemainingCountTv = phraseDayRewardRemainingCountTv;
    this.phraseDetailLayout = phraseDetailLayout;
    this.phraseRecycler = phraseRecycler;
    this.phraseRootLayout = phraseRootLayout;
    this.phraseRuleDetailTv = phraseRuleDetailTv;
    this.phraseRuleTitleTv = phraseRuleTitleTv;
    this.phraseScrollLayout = phraseScrollLayout;
    this.phraseTotalRightCountTv = phraseTotalRightCountTv;
  }

  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and attachToRoot false,
    // so the returned view has no parent and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is still built
    // for the inflated layout.
    return ViewDataBinding.<PhraseFragmentPhraseBinding>inflateInternal(inflater, R.layout.phrase_fragment_phrase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhraseFragmentPhraseBinding>inflateInternal(inflater, R.layout.phrase_fragment_phrase, null, false, component);
  }

  public static PhraseFragmentPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhraseFragmentPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from phrase_fragment_phrase and carry the tag
    // "layout/phrase_fragment_phrase_0". DataBinderMapperImpl throws RuntimeException for a view
    // with no tag and IllegalArgumentException for any other tag, so the cast only ever sees this
    // class.
    return (PhraseFragmentPhraseBinding)bind(component, view, R.layout.phrase_fragment_phrase);
  }
}
