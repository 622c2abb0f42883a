/*
 * Declares typed handles for the views of the image-translation layout plus a view-model slot, and
 * leaves setViewModel to a concrete subclass. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_image_translation. Those calls
 * build the concrete binding, which passes its resolved views into this constructor. The overloads
 * without a component argument fill in DataBindingUtil's default component, and those taking an
 * explicit component are marked deprecated.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityImageTranslationBinding extends ViewDataBinding {
  @NonNull
  public final TextView barTitleEt;

  @NonNull
  public final RelativeLayout ilTitle;

  @NonNull
  public final LinearLayoutCompat llcImageTranslationTop;

  @NonNull
  public final RelativeLayout rcBottomBarView;

  @NonNull
  public final LinearLayout rcBottomView;

  @NonNull
  public final TextView rcCurrentTv;

  @NonNull
  public final LinearLayout rcTopView;

  @NonNull
  public final ViewPager rcVp;

  @NonNull
  public final AppCompatImageView sysView;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final ImageView toolBarTitleRightIv;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final AppCompatTextView tvImageTranslationDst;

  @NonNull
  public final AppCompatTextView tvImageTranslationSrc;

  @NonNull
  public final RoundTextView tvMain;

  @NonNull
  public final TextView tvOperation;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is, without
   * any lookup or copy.
   */
  @Bindable
  protected ImageTranslationVM mViewModel;

  /**
   * Receives the views that the concrete binding resolved from the inflated layout, in exactly
   * this parameter order. _localFieldCount is the number of observable fields the subclass tracks
   * and goes straight to ViewDataBinding.
   */
  protected ActivityImageTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barTitleEt, RelativeLayout ilTitle,
      LinearLayoutCompat llcImageTranslationTop, RelativeLayout rcBottomBarView,
      LinearLayout rcBottomView, TextView rcCurrentTv, LinearLayout rcTopView, ViewPager rcVp,
      AppCompatImageView sysView, ImageView toolBarIvBack, ImageView toolBarTitleRightIv,
      TextView tvContrast, TextView tvCopy, AppCompatTextView tvImageTranslationDst,
      AppCompatTextView tvImageTranslationSrc, RoundTextView tvMain, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitleEt = barTitleEt;
    this.ilTitle = ilTitle;
    this.llcImageTranslationTop = llcImageTranslationTop;
    this.rcBottomBarView = rcBottomBarView;
    this.rcBottomView = rcBottomView;
    this.rcCurrentTv = rcCurrentTv;
    this.rcTopView = rcTopView;
    this.rcVp = rcVp;
    this.sysView = sysView;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.tvContrast = tvContrast;
    this.tvCopy = tvCopy;
    this.tvImageTranslationDst = tvImageTranslationDst;
    this.tvImageTranslationSrc = tvImageTranslationSrc;
    this.tvMain = tvMain;
    this.tvOperation = tvOperation;
  }

  public abstract void setViewModel(@Nullable ImageTranslationVM viewModel);

  @Nullable
  public ImageTranslationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, and
    // the returned binding still wraps the layout's own root view rather than root.
    return ViewDataBinding.<ActivityImageTranslationBinding>inflateInternal(inflater, R.layout.activity_image_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityImageTranslationBinding>inflateInternal(inflater, R.layout.activity_image_translation, null, false, component);
  }

  @NonNull
  public static ActivityImageTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageTranslationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_image_translation layout; the cast holds only when
    // ViewDataBinding.bind produces a binding for that layout id.
    return (ActivityImageTranslationBinding)bind(component, view, R.layout.activity_image_translation);
  }
}
