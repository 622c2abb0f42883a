/*
 * Holds the twelve views of the dialog_version_up_view layout as a data-binding class: layout
 * containers, a ProgressBar and several TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads with no component pass DataBindingUtil.getDefaultComponent() on.
 * The class only exposes the views; it sets no text and no progress.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

/**
 * 展示App 版本信息
 */
public abstract class DialogVersionUpViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed RelativeLayout; unlike rlCenter, the rl prefix here matches the type.
   */
  @NonNull
  public final RelativeLayout rlBottomProgress;

  /**
   * Typed LinearLayout despite the rl prefix, so only LinearLayout methods apply.
   */
  @NonNull
  public final LinearLayout rlCenter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvVersionNum;

  /**
   * Typed ProgressBar despite the tv prefix; set progress on it rather than text.
   */
  @NonNull
  public final ProgressBar tvVersionProgressbar;

  @NonNull
  public final TextView tvVersionTag;

  @NonNull
  public final TextView tvVersionTip;

  @NonNull
  public final TextView tvVersionUp;

  /**
   * Parameters follow the alphabetical order of the field names, not the view order in the layout.
   * The library passes views in this order, so a new field changes the positions of those after
   * it.
   */
  protected DialogVersionUpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomBtn, RelativeLayout rlBottom,
      RelativeLayout rlBottomProgress, LinearLayout rlCenter, TextView tvClose,
      TextView tvProgress, TextView tvVersionContent, TextView tvVersionNum,
      ProgressBar tvVersionProgressbar, TextView tvVersionTag, TextView tvVersionTip,
      TextView tvVersionUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomBtn = llBottomBtn;
    this.rlBottom = rlBottom;
    this.rlBottomProgress = rlBottomProgress;
    this.rlCenter = rlCenter;
    this.tvClose = tvClose;
    this.tvProgress = tvProgress;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionNum = tvVersionNum;
    this.tvVersionProgressbar = tvVersionProgressbar;
    this.tvVersionTag = tvVersionTag;
    this.tvVersionTip = tvVersionTip;
    this.tvVersionUp = tvVersionUp;
  }

  @NonNull
  public static DialogVersionUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated view is added to
    // root.
    return ViewDataBinding.<DialogVersionUpViewBinding>inflateInternal(inflater, R.layout.dialog_version_up_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds getRoot() to a dialog or container.
    return ViewDataBinding.<DialogVersionUpViewBinding>inflateInternal(inflater, R.layout.dialog_version_up_view, null, false, component);
  }

  public static DialogVersionUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from dialog_version_up_view; the library's result is cast to this class.
    return (DialogVersionUpViewBinding)bind(component, view, R.layout.dialog_version_up_view);
  }
}
