/*
 * Declares the data-binding type for the item_camera_img_result layout, whose single bound view is
 * a RoundImageView. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps an existing view through the base class. The overloads without a
 * component use DataBindingUtil's default.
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
import com.jalmebex.widget.RoundImageView;

public abstract class ItemCameraImgResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView riResult;

  /**
   * riResult is stored as given, so the subclass that calls this decides which view fills it.
   */
  protected ItemCameraImgResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView riResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riResult = riResult;
  }

  @NonNull
  public static ItemCameraImgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraImgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<ItemCameraImgResultBinding>inflateInternal(inflater, R.layout.item_camera_img_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraImgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraImgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraImgResultBinding>inflateInternal(inflater, R.layout.item_camera_img_result, null, false, component);
  }

  public static ItemCameraImgResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraImgResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed on the layout id, so view must come from item_camera_img_result.
    return (ItemCameraImgResultBinding)bind(component, view, R.layout.item_camera_img_result);
  }
}
