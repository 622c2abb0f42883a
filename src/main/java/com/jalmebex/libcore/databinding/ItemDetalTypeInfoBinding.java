/*
 * Declares the data-binding type for the item_detal_type_info layout, exposing a ConstraintLayout,
 * an ImageView and a TextView. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_detal_type_info, and binding an existing view goes through the base bind. The
 * overloads that omit a component pass DataBindingUtil.getDefaultComponent(), and the three final
 * view fields are set only by the protected constructor.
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

public abstract class ItemDetalTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views are stored as passed, without null checks.
   */
  protected ItemDetalTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetalTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetalTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetalTypeInfoBinding>inflateInternal(inflater, R.layout.item_detal_type_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetalTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetalTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params come only from the layout's own root.
    return ViewDataBinding.<ItemDetalTypeInfoBinding>inflateInternal(inflater, R.layout.item_detal_type_info, null, false, component);
  }

  public static ItemDetalTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetalTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must carry this layout, because the base bind looks up the binding by layout id.
    return (ItemDetalTypeInfoBinding)bind(component, view, R.layout.item_detal_type_info);
  }
}
