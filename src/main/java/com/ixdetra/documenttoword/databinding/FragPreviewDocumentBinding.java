/*
 * Declares the binding type for frag_preview_document: it exposes eight views of that layout plus
 * a PreviewDocumentViewModel slot. The static inflate overloads and bind go through
 * ViewDataBinding with R.layout.frag_preview_document. That call returns the concrete subclass,
 * which pushes the view model's ShowName into the title view and its export listener onto the
 * export view.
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

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewDocumentViewModel;

public abstract class FragPreviewDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout ilTitle;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final TextView toolBarTitleRightIv;

  @NonNull
  public final TextView toolBarTvTitle;

  @NonNull
  public final TextView tvExport;

  @Bindable
  protected PreviewDocumentViewModel mViewModel;

  /**
   * The view arguments are positional, so the subclass must pass them in exactly this order.
   */
  protected FragPreviewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clRoot, ConstraintLayout ilTitle,
      RelativeLayout rlCenter, ImageView toolBarIvBack, TextView toolBarTitleRightIv,
      TextView toolBarTvTitle, TextView tvExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clRoot = clRoot;
    this.ilTitle = ilTitle;
    this.rlCenter = rlCenter;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.toolBarTvTitle = toolBarTvTitle;
    this.tvExport = tvExport;
  }

  public abstract void setViewModel(@Nullable PreviewDocumentViewModel viewModel);

  @Nullable
  public PreviewDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and parent-dependent layout
    // attributes are not resolved.
    return ViewDataBinding.<FragPreviewDocumentBinding>inflateInternal(inflater, R.layout.frag_preview_document, null, false, component);
  }

  @NonNull
  public static FragPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once.
    return ViewDataBinding.<FragPreviewDocumentBinding>inflateInternal(inflater, R.layout.frag_preview_document, parent, attachToParent, component);
  }

  public static FragPreviewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This component overload is deprecated; bind(View) is the non-deprecated route.
   */
  @Deprecated
  public static FragPreviewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPreviewDocumentBinding)bind(component, view, R.layout.frag_preview_document);
  }
}
