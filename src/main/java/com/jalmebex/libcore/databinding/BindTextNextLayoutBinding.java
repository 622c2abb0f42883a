/*
 * Exposes the four views of the bind_text_next_layout layout as typed fields and offers static
 * ways to get this binding, either by inflating that layout or by wrapping a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bind_text_next_layout, and both bind overloads end in the base bind call with the same
 * layout id. The concrete subclass supplies the views once through the constructor.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class BindTextNextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout itemLayout;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;


  /**
   * Subclasses pass the views they located, and _localFieldCount goes straight to the base class.
   * Each field is written only here, which keeps it final and non-null for callers.
   */
  protected BindTextNextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout itemLayout,
      android.widget.ImageView ivNext,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivNext = ivNext;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Takes the app-wide default component and delegates to the four-argument overload. With
   * attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static BindTextNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindTextNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindTextNextLayoutBinding>inflateInternal(inflater, R.layout.bind_text_next_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached and gets no parent layout params; the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static BindTextNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindTextNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindTextNextLayoutBinding>inflateInternal(inflater, R.layout.bind_text_next_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static BindTextNextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindTextNextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindTextNextLayoutBinding)bind(component, view, R.layout.bind_text_next_layout);
  }
}
