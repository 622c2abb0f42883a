/*
 * Provides typed fields for the views of the pop_select_or_take_media resource: the RelativeLayout
 * rlRoot and three AppCompatTextView items. Its inflate overloads reach
 * ViewDataBinding.inflateInternal and its bind overloads reach ViewDataBinding.bind, all with this
 * layout id. When no component is given, DataBindingUtil's default is used. The protected
 * constructor, called by PopSelectOrTakeMediaBindingImpl, sets each field once.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class PopSelectOrTakeMediaBinding extends ViewDataBinding {
  /**
   * In PopSelectOrTakeMediaBindingImpl this is bindings[0], the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTake;

  protected PopSelectOrTakeMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, AppCompatTextView tvCancel,
      AppCompatTextView tvSelect, AppCompatTextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTake = tvTake;
  }

  @NonNull
  public static PopSelectOrTakeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectOrTakeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to root.
    return ViewDataBinding.<PopSelectOrTakeMediaBinding>inflateInternal(inflater, R.layout.pop_select_or_take_media, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectOrTakeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectOrTakeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the result is not attached.
    return ViewDataBinding.<PopSelectOrTakeMediaBinding>inflateInternal(inflater, R.layout.pop_select_or_take_media, null, false, component);
  }

  public static PopSelectOrTakeMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectOrTakeMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns to this class.
    return (PopSelectOrTakeMediaBinding)bind(component, view, R.layout.pop_select_or_take_media);
  }
}
