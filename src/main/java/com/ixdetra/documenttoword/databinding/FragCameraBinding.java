/*
 * Binds the camera fragment layout, exposing its CustomNewCameraView and holding a CameraViewModel
 * variable. Because the setter is abstract, the concrete binding decides whether setting the view
 * model triggers a rebind. getViewModel returns the stored field, which stays null until a view
 * model is set. Both inflation and bind go through the data binding runtime with the frag_camera
 * layout id.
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
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.CameraViewModel;
import com.jalmebex.camera.CustomNewCameraView;

public abstract class FragCameraBinding extends ViewDataBinding {
  @NonNull
  public final CustomNewCameraView cusCamera;

  @Bindable
  protected CameraViewModel mViewModel;

  protected FragCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNewCameraView cusCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusCamera = cusCamera;
  }

  /**
   * Accepts null, in which case getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed to the runtime along with the layout id; the non-deprecated
   * overload above supplies the default one.
   */
  @Deprecated
  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCameraBinding>inflateInternal(inflater, R.layout.frag_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCameraBinding>inflateInternal(inflater, R.layout.frag_camera, null, false, component);
  }

  public static FragCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding that the runtime builds, which is why the result
    // can be cast here.
    return (FragCameraBinding)bind(component, view, R.layout.frag_camera);
  }
}
