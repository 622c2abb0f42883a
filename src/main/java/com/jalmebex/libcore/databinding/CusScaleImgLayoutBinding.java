/*
 * Exposes the ScaleLayout and ImageView of the cus_scale_img_layout layout as typed fields. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Both paths use R.layout.cus_scale_img_layout,
 * and the overloads without a component fill in the default component and forward to the
 * deprecated overloads.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class CusScaleImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmebex.widget.ScaleLayout slLayout;

  @NonNull
  public final android.widget.ImageView uvBg;


  /**
   * The subclass passes the two views it found. _localFieldCount goes to the base class, and each
   * field is set only here.
   */
  protected CusScaleImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalmebex.widget.ScaleLayout slLayout,
      android.widget.ImageView uvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slLayout = slLayout;
    this.uvBg = uvBg;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static CusScaleImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CusScaleImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CusScaleImgLayoutBinding>inflateInternal(inflater, R.layout.cus_scale_img_layout, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static CusScaleImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CusScaleImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CusScaleImgLayoutBinding>inflateInternal(inflater, R.layout.cus_scale_img_layout, null, false, component);
  }

  /**
   * Wraps an already inflated cus_scale_img_layout view using the default component.
   */
  public static CusScaleImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CusScaleImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CusScaleImgLayoutBinding)bind(component, view, R.layout.cus_scale_img_layout);
  }
}
