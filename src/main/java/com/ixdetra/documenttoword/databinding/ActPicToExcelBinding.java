/*
 * Abstract binding for the act_pic_to_excel layout. It holds fifteen final view references handed
 * in by a subclass constructor, plus a PicToExcelViewModel slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind. Each uses
 * R.layout.act_pic_to_excel, and the result is cast to this type.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelViewModel;
import com.flyco.roundview.RoundTextView;

public abstract class ActPicToExcelBinding extends ViewDataBinding {
  @NonNull
  public final TextView barTitleEt;

  @NonNull
  public final RelativeLayout df;

  @NonNull
  public final RelativeLayout ilTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rcBottomBarView;

  @NonNull
  public final LinearLayout rcBottomView;

  @NonNull
  public final TextView rcCurrentTv;

  @NonNull
  public final TextView rcExportExcelTv;

  @NonNull
  public final LinearLayout rcTopView;

  /**
   * The ViewPager and the ViewPager2 are separate views in the layout, each mapped to its own
   * slot.
   */
  @NonNull
  public final ViewPager rcVp;

  @NonNull
  public final ViewPager2 rcVp2;

  @NonNull
  public final AppCompatImageView sysView;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final TextView toolBarTitleRightIv;

  @NonNull
  public final RoundTextView tvMain;

  @Bindable
  protected PicToExcelViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable-field slots the subclass may register;
   * ActPicToExcelBindingImpl passes 0.
   */
  protected ActPicToExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barTitleEt, RelativeLayout df, RelativeLayout ilTitle, ImageView iv,
      RelativeLayout rcBottomBarView, LinearLayout rcBottomView, TextView rcCurrentTv,
      TextView rcExportExcelTv, LinearLayout rcTopView, ViewPager rcVp, ViewPager2 rcVp2,
      AppCompatImageView sysView, ImageView toolBarIvBack, TextView toolBarTitleRightIv,
      RoundTextView tvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitleEt = barTitleEt;
    this.df = df;
    this.ilTitle = ilTitle;
    this.iv = iv;
    this.rcBottomBarView = rcBottomBarView;
    this.rcBottomView = rcBottomView;
    this.rcCurrentTv = rcCurrentTv;
    this.rcExportExcelTv = rcExportExcelTv;
    this.rcTopView = rcTopView;
    this.rcVp = rcVp;
    this.rcVp2 = rcVp2;
    this.sysView = sysView;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.tvMain = tvMain;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable PicToExcelViewModel viewModel);

  @Nullable
  public PicToExcelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent and defers to the four-argument overload.
   */
  @NonNull
  public static ActPicToExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. DataBindingComponent is passed in as Object and casted
   * to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static ActPicToExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActPicToExcelBinding>inflateInternal(inflater, R.layout.act_pic_to_excel, root, attachToRoot, component);
  }

  @NonNull
  public static ActPicToExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. DataBindingComponent is passed in as Object and casted
   * to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static ActPicToExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the overload above, but with the given component.
    return ViewDataBinding.<ActPicToExcelBinding>inflateInternal(inflater, R.layout.act_pic_to_excel, null, false, component);
  }

  /**
   * For a view already inflated from act_pic_to_excel; uses the default DataBindingComponent.
   */
  public static ActPicToExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. DataBindingComponent is passed in as Object and casted
   * to DataBindingComponent inside the method.
   */
  @Deprecated
  public static ActPicToExcelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an ActPicToExcelBinding.
    return (ActPicToExcelBinding)bind(component, view, R.layout.act_pic_to_excel);
  }
}
