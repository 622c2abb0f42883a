/*
 * Declares the binding for a vertical discriminate-record row. It holds eight views of
 * item_vertical_discriminate, including a state icon, and a bindable DiscriminateItemViewModel.
 * Its static inflate and bind helpers pass construction to ViewDataBinding, which creates the
 * concrete binding for that layout. The subclass provides setViewModel.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel;

public abstract class ItemVerticalDiscriminateBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view reference once from the inflated layout, and none is
   * reassigned.
   */
  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Changed only through setViewModel, and getViewModel returns whatever that call last stored, or
   * null.
   */
  @Bindable
  protected DiscriminateItemViewModel mViewModel;

  protected ItemVerticalDiscriminateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClock, ImageView ivCount, ImageView ivItemImg,
      ImageView ivState, TextView tvCount, TextView tvName, TextView tvTime, TextView tvType) {
    // _localFieldCount is the number of observable objects that the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivCount = ivCount;
    this.ivItemImg = ivItemImg;
    this.ivState = ivState;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable DiscriminateItemViewModel viewModel);

  @Nullable
  public DiscriminateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVerticalDiscriminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemVerticalDiscriminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_vertical_discriminate and returns the binding created for it.
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_discriminate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalDiscriminateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemVerticalDiscriminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_discriminate, null, false, component);
  }

  public static ItemVerticalDiscriminateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVerticalDiscriminateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_vertical_discriminate.
    return (ItemVerticalDiscriminateBinding)bind(component, view, R.layout.item_vertical_discriminate);
  }
}
