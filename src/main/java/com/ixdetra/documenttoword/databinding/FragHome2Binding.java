/*
 * Holds typed references to the views of the frag_home2 layout and a slot for a HomeViewModel. The
 * inflate overloads build the view tree and its binding together from the layout resource. The
 * bind overloads attach a binding to a view tree that already exists. The non-deprecated overloads
 * fill in the default binding component and hand off to the deprecated ones, which do the work. A
 * concrete subclass finds and casts the views, passes them through the protected constructor, and
 * supplies setViewModel.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public abstract class FragHome2Binding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView homeCharRecTv;

  @NonNull
  public final ImageView homeFileRecTv;

  @NonNull
  public final RoundLinesIndicator homeIndicator;

  @NonNull
  public final ImageView homePdfToTextTv;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ImageView homeTableRecTv;

  @NonNull
  public final ImageView homeTextTranslatelaTv;

  @NonNull
  public final View homeView;

  @NonNull
  public final View homeView2;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view arrives already found and cast by the subclass, so the caller must keep this exact
   * parameter order; _localFieldCount goes to the base class unchanged.
   */
  protected FragHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner, ImageView homeCharRecTv, ImageView homeFileRecTv,
      RoundLinesIndicator homeIndicator, ImageView homePdfToTextTv, RecyclerView homeRv,
      ImageView homeTableRecTv, ImageView homeTextTranslatelaTv, View homeView, View homeView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.homeCharRecTv = homeCharRecTv;
    this.homeFileRecTv = homeFileRecTv;
    this.homeIndicator = homeIndicator;
    this.homePdfToTextTv = homePdfToTextTv;
    this.homeRv = homeRv;
    this.homeTableRecTv = homeTableRecTv;
    this.homeTextTranslatelaTv = homeTextTranslatelaTv;
    this.homeView = homeView;
    this.homeView2 = homeView2;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_home2 and returns its binding typed as this class; with attachToRoot true the
    // new tree is added to root.
    return ViewDataBinding.<FragHome2Binding>inflateInternal(inflater, com.ixdetra.documenttoword.R.layout.frag_home2, root, attachToRoot, component);
  }

  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragHome2Binding>inflateInternal(inflater, com.ixdetra.documenttoword.R.layout.frag_home2, null, false, component);
  }

  public static FragHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from frag_home2 and casts it to this type; a
    // view from another layout does not yield this binding.
    return (FragHome2Binding)bind(component, view, com.ixdetra.documenttoword.R.layout.frag_home2);
  }
}
