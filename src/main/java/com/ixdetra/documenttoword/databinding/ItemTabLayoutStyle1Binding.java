/*
 * Declares the binding for a tab item layout made of a container, a title and a line view. It has
 * no bindable variable. Its static inflate and bind helpers pass construction to ViewDataBinding
 * for item_tab_layout_style_1.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class ItemTabLayoutStyle1Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. With no bound variable, any content change has to be made on
   * these views directly.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  protected ItemTabLayoutStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvTitle, View viewLine) {
    // _localFieldCount is the number of observable objects, and the concrete subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTabLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTabLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_tab_layout_style_1 and returns its binding. With attachToRoot
    // false, root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_layout_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTabLayoutStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_layout_style_1, null, false, component);
  }

  public static ItemTabLayoutStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTabLayoutStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tab_layout_style_1.
    return (ItemTabLayoutStyle1Binding)bind(component, view, R.layout.item_tab_layout_style_1);
  }
}
