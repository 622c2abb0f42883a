/*
 * Declares the data-binding type for the item_share_type_info layout, exposing a ConstraintLayout
 * parent, an ImageView and a TextView title. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_share_type_info, and every bind path ends in
 * the base bind with the same id. Overloads without a component supply DataBindingUtil's default,
 * and the three final fields are set only by the protected constructor.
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

public abstract class ItemShareTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the three views in this order; they are stored unchecked, so a null passed
   * here stays null despite the annotation.
   */
  protected ItemShareTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivFunction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivFunction = ivFunction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShareTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params; when true, the new view is
    // added to it.
    return ViewDataBinding.<ItemShareTypeInfoBinding>inflateInternal(inflater, R.layout.item_share_type_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemShareTypeInfoBinding>inflateInternal(inflater, R.layout.item_share_type_info, null, false, component);
  }

  public static ItemShareTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The given layout id decides which binding is built, so view must have been inflated from
    // item_share_type_info.
    return (ItemShareTypeInfoBinding)bind(component, view, R.layout.item_share_type_info);
  }
}
