/*
 * Declares the data-binding base type for a multi-page crop screen. It holds final references to
 * its text views, pager, bars and image, plus an included tool bar held as its own nested binding.
 * It carries a bindable test view-model slot that the generated subclass fills. All inflate and
 * bind overloads pass this layout's resource ID to ViewDataBinding's internal factories.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.test.TestViewModel;
import com.jalmebex.libcore.databinding.BindSysToolBarBinding;

/**
 * Instances come from the static factories; the concrete subclass decides which array slot feeds
 * each constructor argument.
 */
public abstract class ActivityTestMoreCropBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBarView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView cropTv;

  @NonNull
  public final ViewPager2 cropVp;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView discTv;

  @NonNull
  public final TextView revolveTv;

  @NonNull
  public final AppCompatImageView sysView;

  /**
   * Binding of the included tool bar layout rather than a view; the subclass links it as a child
   * so that its invalidation and lifecycle follow this binding.
   */
  @NonNull
  public final BindSysToolBarBinding titleBar;

  @NonNull
  public final LinearLayout topView;

  /**
   * Set through the abstract setViewModel; null until a model is assigned.
   */
  @Bindable
  protected TestViewModel mViewModel;

  /**
   * Views arrive already resolved from the mapped layout, and the constructor only stores them.
   */
  protected ActivityTestMoreCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBarView, RelativeLayout bottomView, TextView cropTv, ViewPager2 cropVp,
      TextView currentTv, TextView discTv, TextView revolveTv, AppCompatImageView sysView,
      BindSysToolBarBinding titleBar, LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarView = bottomBarView;
    this.bottomView = bottomView;
    this.cropTv = cropTv;
    this.cropVp = cropVp;
    this.currentTv = currentTv;
    this.discTv = discTv;
    this.revolveTv = revolveTv;
    this.sysView = sysView;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestMoreCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMoreCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes an explicit component object; the three-argument overload
    // forwards here with the default one.
    return ViewDataBinding.<ActivityTestMoreCropBinding>inflateInternal(inflater, R.layout.activity_test_more_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMoreCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMoreCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestMoreCropBinding>inflateInternal(inflater, R.layout.activity_test_more_crop, null, false, component);
  }

  public static ActivityTestMoreCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestMoreCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_test_more_crop.
    return (ActivityTestMoreCropBinding)bind(component, view, R.layout.activity_test_more_crop);
  }
}
