/*
 * Abstract data-binding type for dialog_common_edit_layout, holding an EditText, an ImageView, the
 * RelativeLayout root and three text views. Its static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. Both are
 * keyed by R.layout.dialog_common_edit_layout, and the library returns the concrete subclass.
 * Forms that take no component use DataBindingUtil's default one.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class DialogCommonEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDsContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is protected and takes views that were already found, so only a subclass can
   * fill the six final fields.
   */
  protected DialogCommonEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivCancel, RelativeLayout rlRoot,
      TextView tvDsContent, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.rlRoot = rlRoot;
    this.tvDsContent = tvDsContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library inflates this layout and returns the binding instance mapped to its
    // id.
    return (DialogCommonEditLayoutBinding)ViewDataBinding.<DialogCommonEditLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent and takes no layout parameters
    // from one.
    return (DialogCommonEditLayoutBinding)ViewDataBinding.<DialogCommonEditLayoutBinding>inflateInternal(inflater, R.layout.dialog_common_edit_layout, null, false, component);
  }

  public static DialogCommonEditLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_common_edit_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument call is ViewDataBinding's inherited protected static bind, which finds
    // the binding by layout id.
    return (DialogCommonEditLayoutBinding)bind(component, view, R.layout.dialog_common_edit_layout);
  }
}
