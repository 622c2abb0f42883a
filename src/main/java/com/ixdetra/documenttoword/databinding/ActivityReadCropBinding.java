/*
 * Declares typed handles for the views of the read-crop layout plus a view-model slot, and leaves
 * setViewModel to a concrete subclass. It holds both a ViewPager and a ViewPager2 alongside a row
 * of text views and toolbar images. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_read_crop, which creates the concrete binding
 * that feeds this constructor. Overloads without a component use DataBindingUtil's default
 * component, and the explicit-component ones are deprecated.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.viewmodel.ReadCropViewModel;

public abstract class ActivityReadCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView barTitleEt;

  @NonNull
  public final RelativeLayout df;

  @NonNull
  public final FrameLayout flItDrawHide;

  @NonNull
  public final RelativeLayout ilTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivItShowHide;

  @NonNull
  public final LinearLayoutCompat llcImageTranslationTop;

  @NonNull
  public final RelativeLayout rcBottomBarView;

  @NonNull
  public final LinearLayout rcBottomView;

  @NonNull
  public final TextView rcCurrentTv;

  @NonNull
  public final TextView rcDiscernTv;

  @NonNull
  public final TextView rcLeftRotateTv;

  @NonNull
  public final TextView rcRestorePictureTv;

  @NonNull
  public final TextView rcRightRotateTv;

  @NonNull
  public final LinearLayout rcTopView;

  @NonNull
  public final ViewPager rcVp;

  @NonNull
  public final ViewPager2 rcVp2;

  @NonNull
  public final AppCompatImageView sysView;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final ImageView toolBarTitleRightIv;

  @NonNull
  public final AppCompatTextView tvImageTranslationDst;

  @NonNull
  public final AppCompatTextView tvImageTranslationSrc;

  /**
   * Null until the concrete setViewModel assigns it; getViewModel simply returns whatever was last
   * stored.
   */
  @Bindable
  protected ReadCropViewModel mViewModel;

  /**
   * Takes the resolved views in this exact parameter order; a subclass that reorders its arguments
   * would put views into the wrong typed fields, or fail a cast. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityReadCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barTitleEt, RelativeLayout df, FrameLayout flItDrawHide, RelativeLayout ilTitle,
      ImageView iv, AppCompatImageView ivItShowHide, LinearLayoutCompat llcImageTranslationTop,
      RelativeLayout rcBottomBarView, LinearLayout rcBottomView, TextView rcCurrentTv,
      TextView rcDiscernTv, TextView rcLeftRotateTv, TextView rcRestorePictureTv,
      TextView rcRightRotateTv, LinearLayout rcTopView, ViewPager rcVp, ViewPager2 rcVp2,
      AppCompatImageView sysView, ImageView toolBarIvBack, ImageView toolBarTitleRightIv,
      AppCompatTextView tvImageTranslationDst, AppCompatTextView tvImageTranslationSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitleEt = barTitleEt;
    this.df = df;
    this.flItDrawHide = flItDrawHide;
    this.ilTitle = ilTitle;
    this.iv = iv;
    this.ivItShowHide = ivItShowHide;
    this.llcImageTranslationTop = llcImageTranslationTop;
    this.rcBottomBarView = rcBottomBarView;
    this.rcBottomView = rcBottomView;
    this.rcCurrentTv = rcCurrentTv;
    this.rcDiscernTv = rcDiscernTv;
    this.rcLeftRotateTv = rcLeftRotateTv;
    this.rcRestorePictureTv = rcRestorePictureTv;
    this.rcRightRotateTv = rcRightRotateTv;
    this.rcTopView = rcTopView;
    this.rcVp = rcVp;
    this.rcVp2 = rcVp2;
    this.sysView = sysView;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.tvImageTranslationDst = tvImageTranslationDst;
    this.tvImageTranslationSrc = tvImageTranslationSrc;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model triggers any
   * view update.
   */
  public abstract void setViewModel(@Nullable ReadCropViewModel viewModel);

  @Nullable
  public ReadCropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReadCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root, yet the
    // binding returned wraps the layout's own root view.
    return ViewDataBinding.<ActivityReadCropBinding>inflateInternal(inflater, R.layout.activity_read_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that inflates detached from any parent, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityReadCropBinding>inflateInternal(inflater, R.layout.activity_read_crop, null, false, component);
  }

  @NonNull
  public static ActivityReadCropBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_read_crop, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of an activity_read_crop layout, since
    // ViewDataBinding.bind chooses the binding class from the layout id.
    return (ActivityReadCropBinding)bind(component, view, R.layout.activity_read_crop);
  }
}
