/*
 * Gives typed access to the PDF icon and name views of the item_local_pdf_info layout and holds
 * its LocalPdfInfoItemViewModel. Static factories inflate or bind the layout through the data
 * binding library. setViewModel is abstract so the concrete subclass can mark the model dirty and
 * schedule a rebind.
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
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel;

public abstract class ItemLocalPdfInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final TextView tvName;

  /**
   * Read back through getViewModel; the subclass assigns it and reports the change with
   * notifyPropertyChanged.
   */
  @Bindable
  protected LocalPdfInfoItemViewModel mViewModel;

  protected ItemLocalPdfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPdf, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPdf = ivPdf;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model and request a rebind. In the subclass shown, null clears the
   * click listener and the texts on the next pass.
   */
  public abstract void setViewModel(@Nullable LocalPdfInfoItemViewModel viewModel);

  @Nullable
  public LocalPdfInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLocalPdfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so registered binding adapters apply. root provides layout
    // params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemLocalPdfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_local_pdf_info and hands back the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ItemLocalPdfInfoBinding>inflateInternal(inflater, R.layout.item_local_pdf_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalPdfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemLocalPdfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached.
    return ViewDataBinding.<ItemLocalPdfInfoBinding>inflateInternal(inflater, R.layout.item_local_pdf_info, null, false, component);
  }

  public static ItemLocalPdfInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLocalPdfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from item_local_pdf_info.
    return (ItemLocalPdfInfoBinding)bind(component, view, R.layout.item_local_pdf_info);
  }
}
