/*
 * Abstract data-binding type for custom_text_btn_off_on, exposing three image views, two text
 * views, a divider view and the ConstraintLayout root as final fields. Callers create it with
 * inflate or bind, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, so the library supplies the concrete instance. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class CustomTextBtnOffOnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final ImageView ivSwitchControl;

  @NonNull
  public final ImageView ivSwitchIcon;

  @NonNull
  public final ConstraintLayout rlShakeAndHide;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvSwitchTitle;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * The subclass passes each view already looked up; the fields are final, so they cannot be
   * reassigned after construction.
   */
  protected CustomTextBtnOffOnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNextIcon, ImageView ivSwitchControl,
      ImageView ivSwitchIcon, ConstraintLayout rlShakeAndHide, TextView tvRightTxt,
      TextView tvSwitchTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextIcon = ivNextIcon;
    this.ivSwitchControl = ivSwitchControl;
    this.ivSwitchIcon = ivSwitchIcon;
    this.rlShakeAndHide = rlShakeAndHide;
    this.tvRightTxt = tvRightTxt;
    this.tvSwitchTitle = tvSwitchTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static CustomTextBtnOffOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component form of the four-argument inflate: root supplies layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTextBtnOffOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.custom_text_btn_off_on to the library, which inflates it and builds the
    // binding mapped to that id.
    return (CustomTextBtnOffOnBinding)ViewDataBinding.<CustomTextBtnOffOnBinding>inflateInternal(inflater, R.layout.custom_text_btn_off_on, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTextBtnOffOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTextBtnOffOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the binding's root detached with no parent layout parameters,
    // so the caller must add it to a hierarchy.
    return (CustomTextBtnOffOnBinding)ViewDataBinding.<CustomTextBtnOffOnBinding>inflateInternal(inflater, R.layout.custom_text_btn_off_on, null, false, component);
  }

  public static CustomTextBtnOffOnBinding bind(@NonNull View view) {
    // Takes a view already inflated from custom_text_btn_off_on and wraps it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTextBtnOffOnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's protected static bind(component, view, layoutId), because
    // the argument order differs from the two overloads here.
    return (CustomTextBtnOffOnBinding)bind(component, view, R.layout.custom_text_btn_off_on);
  }
}
