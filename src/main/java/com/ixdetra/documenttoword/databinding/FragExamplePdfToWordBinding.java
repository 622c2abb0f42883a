/*
 * Gives typed access to the layout frag_example_pdf_to_word and links it to an
 * ExamplePdfToWordViewModel. The final fields hold the layout's views that have an id, including
 * the address input etInputAddress. All of the static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with that layout resource. The subclass supplies
 * setViewModel and the two-way binding of the address text.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel;

public abstract class FragExamplePdfToWordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final TextView tvDownloadFile;

  @NonNull
  public final TextView tvDsDocument;

  @NonNull
  public final TextView tvDsDownload;

  @NonNull
  public final TextView tvPhoneImport;

  @NonNull
  public final TextView tvSingleTips;

  @Bindable
  protected ExamplePdfToWordViewModel mViewModel;

  /**
   * Stores the views that the subclass found in the inflated hierarchy. _localFieldCount is the
   * number of observable slots the subclass will register.
   */
  protected FragExamplePdfToWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputAddress, ImageView ivExample, ConstraintLayout rlTop, ImageView toolBarIvBack,
      TextView tvDownloadFile, TextView tvDsDocument, TextView tvDsDownload, TextView tvPhoneImport,
      TextView tvSingleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAddress = etInputAddress;
    this.ivExample = ivExample;
    this.rlTop = rlTop;
    this.toolBarIvBack = toolBarIvBack;
    this.tvDownloadFile = tvDownloadFile;
    this.tvDsDocument = tvDsDocument;
    this.tvDsDownload = tvDsDownload;
    this.tvPhoneImport = tvPhoneImport;
    this.tvSingleTips = tvSingleTips;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views show the model's values
   * only after pending bindings run.
   */
  public abstract void setViewModel(@Nullable ExamplePdfToWordViewModel viewModel);

  @Nullable
  public ExamplePdfToWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragExamplePdfToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragExamplePdfToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragExamplePdfToWordBinding>inflateInternal(inflater, R.layout.frag_example_pdf_to_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragExamplePdfToWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragExamplePdfToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<FragExamplePdfToWordBinding>inflateInternal(inflater, R.layout.frag_example_pdf_to_word, null, false, component);
  }

  public static FragExamplePdfToWordBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated. The layout id passed on below tells the base
    // class which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragExamplePdfToWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragExamplePdfToWordBinding)bind(component, view, R.layout.frag_example_pdf_to_word);
  }
}
