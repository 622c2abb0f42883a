/*
 * Holds the two views of the dialog_select_detail_type layout, an ImageView and a RecyclerView, as
 * a data-binding class. All inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads reach ViewDataBinding.bind, so the library builds the
 * concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * holder does not fill the RecyclerView or handle clicks.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.R;

/**
 * 选择文件展示格式
 */
public abstract class DialogSelectDetailTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlData;

  /**
   * Keeps the views passed by the library; _localFieldCount is forwarded unchanged.
   */
  protected DialogSelectDetailTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rlData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlData = rlData;
  }

  @NonNull
  public static DialogSelectDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the new view is added to it.
    return ViewDataBinding.<DialogSelectDetailTypeBinding>inflateInternal(inflater, R.layout.dialog_select_detail_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent, so it is not attached to anything yet.
    return ViewDataBinding.<DialogSelectDetailTypeBinding>inflateInternal(inflater, R.layout.dialog_select_detail_type, null, false, component);
  }

  public static DialogSelectDetailTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDetailTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_select_detail_type; the result is cast from the
    // library's generic type.
    return (DialogSelectDetailTypeBinding)bind(component, view, R.layout.dialog_select_detail_type);
  }
}
