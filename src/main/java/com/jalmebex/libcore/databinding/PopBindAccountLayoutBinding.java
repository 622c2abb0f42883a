/*
 * Gives typed access to the views of the pop_bind_account_layout resource through the data binding
 * library. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. The view fields are final and are set once by the protected constructor, so
 * they are ready when inflate or bind returns.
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

public abstract class PopBindAccountLayoutBinding extends ViewDataBinding {
  /**
   * Marked non-null; like the other view fields, it is assigned only in the constructor.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout rootPop;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvTitle;

  protected PopBindAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ConstraintLayout rootPop, TextView tvBindPhone, TextView tvBindWx,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rootPop = rootPop;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWx = tvBindWx;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBindAccountLayoutBinding>inflateInternal(inflater, R.layout.pop_bind_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is not attached to any view group.
    return ViewDataBinding.<PopBindAccountLayoutBinding>inflateInternal(inflater, R.layout.pop_bind_account_layout, null, false, component);
  }

  public static PopBindAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBindAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (PopBindAccountLayoutBinding)bind(component, view, R.layout.pop_bind_account_layout);
  }
}
