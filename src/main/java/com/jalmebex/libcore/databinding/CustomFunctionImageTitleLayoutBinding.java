/*
 * Abstract data-binding type for custom_function_image_title_layout, holding an image view, a
 * RelativeLayout and two text views in final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in the inherited protected ViewDataBinding.bind, so the data-binding library creates the
 * concrete instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class CustomFunctionImageTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final RelativeLayout rlImageAndTitle;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is handed to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected CustomFunctionImageTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemImg, RelativeLayout rlImageAndTitle,
      TextView tvItemState, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImg = ivItemImg;
    this.rlImageAndTitle = rlImageAndTitle;
    this.tvItemState = tvItemState;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static CustomFunctionImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only provides layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFunctionImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id, builds the binding class mapped to it, and the result
    // is cast back to this type.
    return (CustomFunctionImageTitleLayoutBinding)ViewDataBinding.<CustomFunctionImageTitleLayoutBinding>inflateInternal(inflater, R.layout.custom_function_image_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFunctionImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFunctionImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the returned root is
    // detached and the caller must add it to a hierarchy.
    return (CustomFunctionImageTitleLayoutBinding)ViewDataBinding.<CustomFunctionImageTitleLayoutBinding>inflateInternal(inflater, R.layout.custom_function_image_title_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from custom_function_image_title_layout, using the
   * default component.
   */
  public static CustomFunctionImageTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomFunctionImageTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's protected static bind, not to an
    // overload here, because the argument order differs; the layout id selects the binding.
    return (CustomFunctionImageTitleLayoutBinding)bind(component, view, R.layout.custom_function_image_title_layout);
  }
}
