/*
 * Declares the typed binding for layout_image_translation_text_view_v2, which exposes one
 * AutoResizeTextView as tvTranslation and no bindable variables. The static inflate overloads
 * inflate this layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. The short forms fall back to DataBindingUtil's default component. The subclass
 * supplies the view lookup.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class LayoutImageTranslationTextViewV2Binding extends ViewDataBinding {
  /**
   * The subclass passes the root view here, so tvTranslation is the whole inflated layout.
   */
  @NonNull
  public final com.ixdetra.documenttoword.mvvm.imagetranslation.view.AutoResizeTextView tvTranslation;


  /**
   * The subclass passes 0 observed fields.
   */
  protected LayoutImageTranslationTextViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixdetra.documenttoword.mvvm.imagetranslation.view.AutoResizeTextView tvTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranslation = tvTranslation;
  }

  @NonNull
  public static LayoutImageTranslationTextViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageTranslationTextViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the v2 layout under root. When attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutImageTranslationTextViewV2Binding>inflateInternal(inflater, R.layout.layout_image_translation_text_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageTranslationTextViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageTranslationTextViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<LayoutImageTranslationTextViewV2Binding>inflateInternal(inflater, R.layout.layout_image_translation_text_view_v2, null, false, component);
  }

  public static LayoutImageTranslationTextViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageTranslationTextViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the v2 layout id.
    return (LayoutImageTranslationTextViewV2Binding)bind(component, view, R.layout.layout_image_translation_text_view_v2);
  }
}
