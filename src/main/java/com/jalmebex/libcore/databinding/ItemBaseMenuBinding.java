/*
 * Declares the data-binding type for the item_base_menu layout, holding a SwitchCompat and an
 * AppCompatTextView. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.item_base_menu, and the shorter overloads add DataBindingUtil's default component. bind
 * does the same for a view that is already inflated.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class ItemBaseMenuBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final AppCompatTextView tvMenu;

  /**
   * Subclasses pass in the views they found in the layout; the constructor stores them without
   * checks, and being final they are set only here.
   */
  protected ItemBaseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchStatus, AppCompatTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchStatus = switchStatus;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ItemBaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseMenuBinding>inflateInternal(inflater, R.layout.item_base_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view gets no layout params from a list or container; use the
    // three-argument form with the parent when the view will be placed in one.
    return ViewDataBinding.<ItemBaseMenuBinding>inflateInternal(inflater, R.layout.item_base_menu, null, false, component);
  }

  public static ItemBaseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaseMenuBinding)bind(component, view, R.layout.item_base_menu);
  }
}
