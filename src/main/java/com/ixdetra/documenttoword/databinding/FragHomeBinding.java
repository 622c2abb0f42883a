/*
 * Holds typed references to the views of the frag_home layout and a slot for a HomeViewModel. It
 * offers the same view set as the frag_home2 binding plus ivVip, using AppCompatImageView and a
 * CircleIndicator in place of plain ImageView and a RoundLinesIndicator. The inflate overloads
 * create the tree and binding from the layout resource. The bind overloads wrap an existing tree.
 * Both route through the deprecated component-taking overloads with the default component. A
 * subclass supplies the cast views and implements setViewModel.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final AppCompatImageView homeCharRecTv;

  @NonNull
  public final AppCompatImageView homeFileRecTv;

  @NonNull
  public final CircleIndicator homeIndicator;

  @NonNull
  public final AppCompatImageView homePdfToTextTv;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final AppCompatImageView homeTableRecTv;

  @NonNull
  public final AppCompatImageView homeTextTranslatelaTv;

  @NonNull
  public final View homeView;

  @NonNull
  public final View homeView2;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * Returned by getViewModel; it is null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * ivVip comes last here even though the subclass's slot table lists it first. Argument position,
   * not slot number, decides which field receives which view.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner, AppCompatImageView homeCharRecTv, AppCompatImageView homeFileRecTv,
      CircleIndicator homeIndicator, AppCompatImageView homePdfToTextTv, RecyclerView homeRv,
      AppCompatImageView homeTableRecTv, AppCompatImageView homeTextTranslatelaTv, View homeView,
      View homeView2, AppCompatImageView ivVip) {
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
    this.ivVip = ivVip;
  }

  /**
   * Abstract, so the subclass chooses whether setting a model schedules any rebinding.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot follow LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_home and returns its binding as this type; with attachToRoot true the tree is
    // added under root.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, com.ixdetra.documenttoword.R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, com.ixdetra.documenttoword.R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from frag_home and casts it; the view must come from
    // that layout for the cast to hold.
    return (FragHomeBinding)bind(component, view, com.ixdetra.documenttoword.R.layout.frag_home);
  }
}
