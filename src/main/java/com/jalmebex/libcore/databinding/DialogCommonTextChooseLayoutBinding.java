/*
 * Abstract data-binding type for dialog_common_text_choose_layout, exposing three text views as
 * final fields. The inflate overloads all route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, each keyed by this layout's id, so the library decides the
 * concrete class. Forms without a component argument use DataBindingUtil's default component. No
 * root field is declared here; the root is reached through the inherited getRoot().
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class DialogCommonTextChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the three text views are stored; ViewDataBinding keeps the root itself.
   */
  protected DialogCommonTextChooseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonTextChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonTextChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_common_text_choose_layout under root, attaching it only when attachToRoot is
    // true, and returns the library's binding for it.
    return (DialogCommonTextChooseLayoutBinding)ViewDataBinding.<DialogCommonTextChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_text_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTextChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonTextChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root.
    return (DialogCommonTextChooseLayoutBinding)ViewDataBinding.<DialogCommonTextChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_text_choose_layout, null, false, component);
  }

  public static DialogCommonTextChooseLayoutBinding bind(@NonNull View view) {
    // Takes a root view already inflated from this layout and wraps it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonTextChooseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited protected static bind with the component, the view and this layout id.
    return (DialogCommonTextChooseLayoutBinding)bind(component, view, R.layout.dialog_common_text_choose_layout);
  }
}
