/*
 * Gives typed access to the single RoundTextView of the item_image_translation layout, and
 * provides static factories that inflate or bind it. The class declares no bound variable, so
 * callers set tvTitle's content themselves after obtaining the binding.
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
import com.flyco.roundview.RoundTextView;

public abstract class ItemImageTranslationBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvTitle;

  protected ItemImageTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the library located during inflation or binding.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so registered binding adapters apply. root supplies layout
    // params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_image_translation and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ItemImageTranslationBinding>inflateInternal(inflater, R.layout.item_image_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemImageTranslationBinding>inflateInternal(inflater, R.layout.item_image_translation, null, false, component);
  }

  public static ItemImageTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemImageTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // item_image_translation.
    return (ItemImageTranslationBinding)bind(component, view, R.layout.item_image_translation);
  }
}
