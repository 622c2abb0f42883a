/*
 * Exposes the root RelativeLayout and the tip TextView of the success tips dialog layout. The
 * inflate overloads build the layout through the data binding runtime, and bind wraps a view
 * already inflated from dialog_success_tips. In both cases the runtime creates the concrete
 * binding and passes both views to the constructor. The class declares no bindable variables, so
 * callers set text or visibility on the views directly.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class DialogSuccessTipsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the base class can listen to; the two
   * views are stored as given.
   */
  protected DialogSuccessTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llRoot, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessTipsBinding>inflateInternal(inflater, R.layout.dialog_success_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<DialogSuccessTipsBinding>inflateInternal(inflater, R.layout.dialog_success_tips, null, false, component);
  }

  public static DialogSuccessTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuccessTipsBinding)bind(component, view, R.layout.dialog_success_tips);
  }
}
