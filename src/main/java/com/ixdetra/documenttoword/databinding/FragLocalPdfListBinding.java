/*
 * Holds typed references to six views of the frag_local_pdf_list layout and a slot for an
 * ExamplePdfToWordViewModel. The inflate overloads create the tree and its binding together. The
 * bind overloads attach to a tree that is already inflated. Each non-deprecated overload adds the
 * default binding component and delegates to a deprecated one. A concrete subclass must pass the
 * views through the protected constructor and implement setViewModel.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel;

public abstract class FragLocalPdfListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout mRelativeLayoutTitle;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final TextView toolBarTitleRight;

  @NonNull
  public final TextView toolBarTvTitle;

  /**
   * Exposed through getViewModel; it remains null until setViewModel stores a model.
   */
  @Bindable
  protected ExamplePdfToWordViewModel mViewModel;

  /**
   * The caller must pass views in this parameter order, since each argument is assigned to the
   * field at the same position; _localFieldCount goes to the base class unchanged.
   */
  protected FragLocalPdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ImageView ivEmpty, RelativeLayout mRelativeLayoutTitle,
      ImageView toolBarIvBack, TextView toolBarTitleRight, TextView toolBarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ivEmpty = ivEmpty;
    this.mRelativeLayoutTitle = mRelativeLayoutTitle;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRight = toolBarTitleRight;
    this.toolBarTvTitle = toolBarTvTitle;
  }

  /**
   * Abstract, leaving the subclass to decide whether a new model triggers rebinding.
   */
  public abstract void setViewModel(@Nullable ExamplePdfToWordViewModel viewModel);

  @Nullable
  public ExamplePdfToWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragLocalPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLocalPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_local_pdf_list and returns the binding as this type; with attachToRoot true
    // the tree is added to root.
    return ViewDataBinding.<FragLocalPdfListBinding>inflateInternal(inflater, com.ixdetra.documenttoword.R.layout.frag_local_pdf_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragLocalPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLocalPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragLocalPdfListBinding>inflateInternal(inflater, com.ixdetra.documenttoword.R.layout.frag_local_pdf_list, null, false, component);
  }

  public static FragLocalPdfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLocalPdfListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from frag_local_pdf_list and casts it to this type.
    return (FragLocalPdfListBinding)bind(component, view, com.ixdetra.documenttoword.R.layout.frag_local_pdf_list);
  }
}
