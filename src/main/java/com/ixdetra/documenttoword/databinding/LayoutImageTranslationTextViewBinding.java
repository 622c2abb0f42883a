/*
 * Declares the typed binding for layout_image_translation_text_view, whose only exposed view is
 * the tvTranslation AppCompatTextView, and provides static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The forms without a
 * component pass DataBindingUtil's default component. No bindable variable is declared.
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

public abstract class LayoutImageTranslationTextViewBinding extends ViewDataBinding {
  /**
   * Final and set once. The subclass passes the root view here, because the text view is the whole
   * layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTranslation;


  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected LayoutImageTranslationTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranslation = tvTranslation;
  }

  @NonNull
  public static LayoutImageTranslationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageTranslationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutImageTranslationTextViewBinding>inflateInternal(inflater, R.layout.layout_image_translation_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageTranslationTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageTranslationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the text view is created without parent layout params and is not attached.
    return ViewDataBinding.<LayoutImageTranslationTextViewBinding>inflateInternal(inflater, R.layout.layout_image_translation_text_view, null, false, component);
  }

  public static LayoutImageTranslationTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageTranslationTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (LayoutImageTranslationTextViewBinding)bind(component, view, R.layout.layout_image_translation_text_view);
  }
}
