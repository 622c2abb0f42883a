/*
 * Holds the views of the dialog_exit_crop layout as a data-binding class: a ConstraintLayout and
 * three TextViews. Each inflate overload reaches ViewDataBinding.inflateInternal with the
 * dialog_exit_crop id, and each bind overload reaches ViewDataBinding.bind. Where no component is
 * given, DataBindingUtil.getDefaultComponent() fills it before delegating, so both paths share one
 * implementation.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

/**
 * 退出裁剪页面确认
 */
public abstract class DialogExitCropBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  /**
   * Fields are final and set once here from views the library found; nothing in this class
   * reassigns them.
   */
  protected DialogExitCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTips, TextView tvCancel, TextView tvContent, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
  }

  @NonNull
  public static DialogExitCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and is used only for layout parameters.
    return ViewDataBinding.<DialogExitCropBinding>inflateInternal(inflater, R.layout.dialog_exit_crop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent; add getRoot() to a container before it is shown.
    return ViewDataBinding.<DialogExitCropBinding>inflateInternal(inflater, R.layout.dialog_exit_crop, null, false, component);
  }

  public static DialogExitCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_exit_crop, since the library's result is cast straight to
    // this class.
    return (DialogExitCropBinding)bind(component, view, R.layout.dialog_exit_crop);
  }
}
