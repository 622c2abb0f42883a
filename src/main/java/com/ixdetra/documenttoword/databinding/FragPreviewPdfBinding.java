/*
 * Declares the binding type for frag_preview_pdf. It exposes thirteen views of that layout (four
 * ConstraintLayouts, one ImageView, one PDFViewPager and seven TextViews) and a
 * PreviewLocalPdfViewModel slot. The static inflate overloads and bind all route through
 * ViewDataBinding with R.layout.frag_preview_pdf, which produces the concrete subclass. That
 * subclass implements setViewModel and performs the view updates.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewLocalPdfViewModel;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class FragPreviewPdfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout ilTitle;

  /**
   * Typed as PDFViewPager so callers can drive it without casting.
   */
  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final TextView toolBarTitleRightIv;

  @NonNull
  public final TextView toolBarTvTitle;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvDsFormal;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStartTranslation;

  @NonNull
  public final TextView tvTotalPage;

  @Bindable
  protected PreviewLocalPdfViewModel mViewModel;

  /**
   * The views are positional and must arrive in this order. The int tells the base class how many
   * observables the subclass will register.
   */
  protected FragPreviewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clRoot, ConstraintLayout clSelect,
      ConstraintLayout ilTitle, PDFViewPager pdfViewPager, ImageView toolBarIvBack,
      TextView toolBarTitleRightIv, TextView toolBarTvTitle, TextView tvBottomTips,
      TextView tvDsFormal, TextView tvSelect, TextView tvStartTranslation, TextView tvTotalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clRoot = clRoot;
    this.clSelect = clSelect;
    this.ilTitle = ilTitle;
    this.pdfViewPager = pdfViewPager;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.toolBarTvTitle = toolBarTvTitle;
    this.tvBottomTips = tvBottomTips;
    this.tvDsFormal = tvDsFormal;
    this.tvSelect = tvSelect;
    this.tvStartTranslation = tvStartTranslation;
    this.tvTotalPage = tvTotalPage;
  }

  /**
   * Abstract so that the subclass can store the value and schedule its own rebind.
   */
  public abstract void setViewModel(@Nullable PreviewLocalPdfViewModel viewModel);

  @Nullable
  public PreviewLocalPdfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attach, the root is returned detached.
    return ViewDataBinding.<FragPreviewPdfBinding>inflateInternal(inflater, R.layout.frag_preview_pdf, null, false, component);
  }

  @NonNull
  public static FragPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragPreviewPdfBinding>inflateInternal(inflater, R.layout.frag_preview_pdf, parent, attachToParent, component);
  }

  public static FragPreviewPdfBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPreviewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_preview_pdf.
    return (FragPreviewPdfBinding)bind(component, view, R.layout.frag_preview_pdf);
  }
}
