/*
 * Binds the views of the pop_common_tip_layout resource to typed fields using the data binding
 * library. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with this layout id. Overloads that omit the component use
 * DataBindingUtil's default. The six view fields, with viewLine typed only as View, are fixed by
 * the protected constructor.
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

public abstract class PopCommonTipLayoutBinding extends ViewDataBinding {
  /**
   * Non-null and final, as are the other view fields; none is reassigned after construction.
   */
  @NonNull
  public final ConstraintLayout rootPop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  protected PopCommonTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootPop, TextView tvCancel, TextView tvContent, TextView tvSure,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootPop = rootPop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the deprecated form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to true, the inflated layout is added to root.
    return ViewDataBinding.<PopCommonTipLayoutBinding>inflateInternal(inflater, R.layout.pop_common_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<PopCommonTipLayoutBinding>inflateInternal(inflater, R.layout.pop_common_tip_layout, null, false, component);
  }

  public static PopCommonTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommonTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is a ViewDataBinding and is cast to this class.
    return (PopCommonTipLayoutBinding)bind(component, view, R.layout.pop_common_tip_layout);
  }
}
