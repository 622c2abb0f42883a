/*
 * Gives typed access to the character translation screen's layout, frag_character_translation, and
 * links it to a CharacterTranslationViewModel. Each final field holds a view from that layout that
 * has an id. mViewModel holds the model the layout reads from. All of the static inflate and bind
 * factories end in ViewDataBinding.inflateInternal or bind with that layout resource. The subclass
 * supplies setViewModel and the code that copies model values into the views. Callers inflate or
 * bind first, then hand over a model through setViewModel.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterTranslationViewModel;

public abstract class FragCharacterTranslationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clYiwen;

  @NonNull
  public final RelativeLayout ilTitle;

  @NonNull
  public final LinearLayoutCompat llcImageTranslationTop;

  @NonNull
  public final NestedScrollView nlOriginal;

  @NonNull
  public final NestedScrollView nlTranslation;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final ImageView toolBarTitleRightIv;

  @NonNull
  public final TextView tvDsOrginal;

  @NonNull
  public final TextView tvDsTranslation;

  @NonNull
  public final TextView tvExportOrginal;

  @NonNull
  public final TextView tvExportTranslation;

  @NonNull
  public final AppCompatTextView tvImageTranslationDst;

  @NonNull
  public final AppCompatTextView tvImageTranslationSrc;

  @Bindable
  protected CharacterTranslationViewModel mViewModel;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy and stores them
   * once. _localFieldCount tells the base class how many observable slots the subclass will
   * register.
   */
  protected FragCharacterTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTop, ConstraintLayout clYiwen,
      RelativeLayout ilTitle, LinearLayoutCompat llcImageTranslationTop, NestedScrollView nlOriginal,
      NestedScrollView nlTranslation, ImageView toolBarIvBack, ImageView toolBarTitleRightIv,
      TextView tvDsOrginal, TextView tvDsTranslation, TextView tvExportOrginal,
      TextView tvExportTranslation, AppCompatTextView tvImageTranslationDst,
      AppCompatTextView tvImageTranslationSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.clYiwen = clYiwen;
    this.ilTitle = ilTitle;
    this.llcImageTranslationTop = llcImageTranslationTop;
    this.nlOriginal = nlOriginal;
    this.nlTranslation = nlTranslation;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.tvDsOrginal = tvDsOrginal;
    this.tvDsTranslation = tvDsTranslation;
    this.tvExportOrginal = tvExportOrginal;
    this.tvExportTranslation = tvExportTranslation;
    this.tvImageTranslationDst = tvImageTranslationDst;
    this.tvImageTranslationSrc = tvImageTranslationSrc;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of writing views at once, so
   * views show the new model only after the pending bindings run.
   */
  public abstract void setViewModel(@Nullable CharacterTranslationViewModel viewModel);

  @Nullable
  public CharacterTranslationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCharacterTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one. With attachToRoot
    // false, the root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCharacterTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCharacterTranslationBinding>inflateInternal(inflater, R.layout.frag_character_translation, root, attachToRoot, component);
  }

  @NonNull
  public static FragCharacterTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCharacterTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent until it is added
    // to one.
    return ViewDataBinding.<FragCharacterTranslationBinding>inflateInternal(inflater, R.layout.frag_character_translation, null, false, component);
  }

  public static FragCharacterTranslationBinding bind(@NonNull View view) {
    // Binds to a view hierarchy that is already inflated instead of creating a new one. This only
    // fits views inflated from frag_character_translation, since that layout id is what the cast
    // below relies on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCharacterTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCharacterTranslationBinding)bind(component, view, R.layout.frag_character_translation);
  }
}
