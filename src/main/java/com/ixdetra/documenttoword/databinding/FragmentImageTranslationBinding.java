/*
 * Abstract binding for the image translation screen: it exposes the drawing frame, the image view
 * and the zoom container, and holds an ImageTranslationVM set through the subclass. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_image_translation. Each bind overload
 * builds a binding for a view already inflated from that layout, and overloads without a component
 * use DataBindingUtil's default. The constructor only stores views the subclass has already
 * located.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class FragmentImageTranslationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flDraw;

  @NonNull
  public final com.ixdetra.documenttoword.mvvm.imagetranslation.view.ImageTranslationImageView ivShow;

  @NonNull
  public final com.ixdetra.documenttoword.mvvm.imagetranslation.view.ZoomLayout zlContent;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until then.
   */
  @Bindable
  protected com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM mViewModel;

  protected FragmentImageTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flDraw,
      com.ixdetra.documenttoword.mvvm.imagetranslation.view.ImageTranslationImageView ivShow,
      com.ixdetra.documenttoword.mvvm.imagetranslation.view.ZoomLayout zlContent) {
    // The parent sizes its observable listener slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDraw = flDraw;
    this.ivShow = ivShow;
    this.zlContent = zlContent;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM viewModel);

  @Nullable
  public com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, with attachToRoot true, becomes its
    // parent.
    return ViewDataBinding.<FragmentImageTranslationBinding>inflateInternal(inflater, R.layout.fragment_image_translation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is used for layout params or attachment.
    return ViewDataBinding.<FragmentImageTranslationBinding>inflateInternal(inflater, R.layout.fragment_image_translation, null, false, component);
  }

  public static FragmentImageTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a FragmentImageTranslationBinding for a view of this
    // layout.
    return (FragmentImageTranslationBinding)bind(component, view, R.layout.fragment_image_translation);
  }
}
