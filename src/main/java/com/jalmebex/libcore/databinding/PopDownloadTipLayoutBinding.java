/*
 * Maps the views of the pop_download_tip_layout resource to typed fields for the data binding
 * library. Here rootPop is a LinearLayout, and viewLine is held as a plain View. All inflate
 * overloads reach ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind with the same layout id. When the caller gives no component,
 * DataBindingUtil's default is used.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class PopDownloadTipLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are non-null and final; the protected constructor sets each of them exactly
   * once.
   */
  @NonNull
  public final LinearLayout rootPop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  protected PopDownloadTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootPop, TextView tvCancel, TextView tvContent,
      TextView tvTip, TextView tvTitle, View viewLine) {
    // The superclass receives the component, the root view and the local field count before the
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootPop = rootPop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopDownloadTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownloadTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDownloadTipLayoutBinding>inflateInternal(inflater, R.layout.pop_download_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopDownloadTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownloadTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<PopDownloadTipLayoutBinding>inflateInternal(inflater, R.layout.pop_download_tip_layout, null, false, component);
  }

  public static PopDownloadTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDownloadTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind to this class.
    return (PopDownloadTipLayoutBinding)bind(component, view, R.layout.pop_download_tip_layout);
  }
}
