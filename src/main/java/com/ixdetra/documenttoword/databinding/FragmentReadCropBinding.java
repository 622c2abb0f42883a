/*
 * Declares the typed binding for fragment_read_crop, exposing the contentRL view and a
 * ReadCropViewModel slot. Static factories either inflate the layout or bind a view that is
 * already inflated. Each one ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The forms without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel and the view lookup.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class FragmentReadCropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout contentRL;

  /**
   * Bindable model returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected com.ixdetra.documenttoword.mvvm.readcrop.fragment.viewmodel.ReadCropViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass passes 0.
   */
  protected FragmentReadCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout contentRL) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, from the slot the subclass found by id.
    this.contentRL = contentRL;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.readcrop.fragment.viewmodel.ReadCropViewModel viewModel);

  @Nullable
  public com.ixdetra.documenttoword.mvvm.readcrop.fragment.viewmodel.ReadCropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_read_crop and returns the binding created for it. When root is
    // given, it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<FragmentReadCropBinding>inflateInternal(inflater, R.layout.fragment_read_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentReadCropBinding>inflateInternal(inflater, R.layout.fragment_read_crop, null, false, component);
  }

  public static FragmentReadCropBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_read_crop. bind looks the binding up by
    // that layout id.
    return (FragmentReadCropBinding)bind(component, view, R.layout.fragment_read_crop);
  }
}
