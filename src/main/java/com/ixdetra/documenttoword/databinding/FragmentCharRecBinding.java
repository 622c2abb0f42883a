/*
 * Abstract binding for the character recognition screen, exposing its content text view and
 * holding a CharRecViewModel set by the subclass. The inflate and bind overloads all route to
 * R.layout.fragment_char_rec, and those without a component pass DataBindingUtil's default.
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

public abstract class FragmentCharRecBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView crContentTv;

  /**
   * Read back unchanged by getViewModel; null until a model is set.
   */
  @Bindable
  protected com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel mViewModel;

  protected FragmentCharRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView crContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crContentTv = crContentTv;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel viewModel);

  @Nullable
  public com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCharRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; with attachToRoot true
    // the result is added to root.
    return ViewDataBinding.<FragmentCharRecBinding>inflateInternal(inflater, R.layout.fragment_char_rec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root view comes back unattached.
    return ViewDataBinding.<FragmentCharRecBinding>inflateInternal(inflater, R.layout.fragment_char_rec, null, false, component);
  }

  public static FragmentCharRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharRecBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for an existing view; the cast assumes it
    // is this layout's type.
    return (FragmentCharRecBinding)bind(component, view, R.layout.fragment_char_rec);
  }
}
