/*
 * Holds the views of the dialog_translation_select layout as a data-binding class: a
 * RelativeLayout and three TextViews. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used. The concrete instance the library returns is built by DialogTranslationSelectBindingImpl.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class DialogTranslationSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvWord;

  /**
   * Stores the four views as received; the subclass passes them in from its bindings array.
   */
  protected DialogTranslationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlParent, TextView tvPpt, TextView tvTxt,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvPpt = tvPpt;
    this.tvTxt = tvTxt;
    this.tvWord = tvWord;
  }

  @NonNull
  public static DialogTranslationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only supplies layout parameters.
    return ViewDataBinding.<DialogTranslationSelectBinding>inflateInternal(inflater, R.layout.dialog_translation_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTranslationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving placement to the caller.
    return ViewDataBinding.<DialogTranslationSelectBinding>inflateInternal(inflater, R.layout.dialog_translation_select, null, false, component);
  }

  public static DialogTranslationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTranslationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from dialog_translation_select; the library's result is cast to this
    // class.
    return (DialogTranslationSelectBinding)bind(component, view, R.layout.dialog_translation_select);
  }
}
