/*
 * Holds typed references to the views of the pop_pic_check_layout resource for the data binding
 * library, including the EditText etPicCode and the ImageView ivPicCode. Calls to inflate go
 * through ViewDataBinding.inflateInternal and calls to bind go through ViewDataBinding.bind,
 * always with this layout id. The overloads with no component use DataBindingUtil's default. The
 * protected constructor is called by PopPicCheckLayoutBindingImpl, which supplies the six views
 * from its mapped array.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class PopPicCheckLayoutBinding extends ViewDataBinding {
  /**
   * Non-null and final, like every view field here; each is set once in the constructor.
   */
  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final ConstraintLayout rootPop;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  protected PopPicCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPicCode, ImageView ivCancel, ImageView ivPicCode, ConstraintLayout rootPop,
      TextView tvSubmit, TextView tvTitle) {
    // PopPicCheckLayoutBindingImpl passes 0 as the local field count, so no observed fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPicCode = etPicCode;
    this.ivCancel = ivCancel;
    this.ivPicCode = ivPicCode;
    this.rootPop = rootPop;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopPicCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPicCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPicCheckLayoutBinding>inflateInternal(inflater, R.layout.pop_pic_check_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopPicCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPicCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached, with a null parent.
    return ViewDataBinding.<PopPicCheckLayoutBinding>inflateInternal(inflater, R.layout.pop_pic_check_layout, null, false, component);
  }

  public static PopPicCheckLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPicCheckLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by bind to this class.
    return (PopPicCheckLayoutBinding)bind(component, view, R.layout.pop_pic_check_layout);
  }
}
