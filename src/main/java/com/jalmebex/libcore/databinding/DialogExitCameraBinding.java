/*
 * Holds the views of the dialog_exit_camera layout as a data-binding class: a ConstraintLayout and
 * three TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding.bind, so the data-binding library picks and
 * builds the concrete subclass. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
 * 退出拍照页面确认
 */
public abstract class DialogExitCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  /**
   * Only stores views the library has already located; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected DialogExitCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTips, TextView tvCancel, TextView tvContent, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
  }

  @NonNull
  public static DialogExitCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogExitCameraBinding>inflateInternal(inflater, R.layout.dialog_exit_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<DialogExitCameraBinding>inflateInternal(inflater, R.layout.dialog_exit_camera, null, false, component);
  }

  public static DialogExitCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_exit_camera; the library's generic result is cast to
    // this type.
    return (DialogExitCameraBinding)bind(component, view, R.layout.dialog_exit_camera);
  }
}
