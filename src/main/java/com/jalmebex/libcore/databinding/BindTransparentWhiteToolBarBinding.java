/*
 * Exposes the four views of the bind_transparent_white_tool_bar layout as typed fields and offers
 * static ways to get this binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.bind_transparent_white_tool_bar, and both bind overloads reach the base bind call
 * with that same id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. The views arrive
 * once through the constructor and never change afterwards.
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

public abstract class BindTransparentWhiteToolBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout mRelativeLayoutTitle;

  @NonNull
  public final android.widget.ImageView toolBarIvBack;

  @NonNull
  public final android.widget.TextView toolBarTitleRight;

  @NonNull
  public final android.widget.TextView toolBarTvTitle;


  /**
   * Called only by a subclass with the views it found. _localFieldCount is handed to the base
   * class unchanged, and each field is assigned only here, so callers always see the same non-null
   * views.
   */
  protected BindTransparentWhiteToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout mRelativeLayoutTitle,
      android.widget.ImageView toolBarIvBack,
      android.widget.TextView toolBarTitleRight,
      android.widget.TextView toolBarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRelativeLayoutTitle = mRelativeLayoutTitle;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRight = toolBarTitleRight;
    this.toolBarTvTitle = toolBarTvTitle;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root is used only to build
   * layout params and the inflated toolbar is not added to it.
   */
  @NonNull
  public static BindTransparentWhiteToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindTransparentWhiteToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindTransparentWhiteToolBarBinding>inflateInternal(inflater, R.layout.bind_transparent_white_tool_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static BindTransparentWhiteToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindTransparentWhiteToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindTransparentWhiteToolBarBinding>inflateInternal(inflater, R.layout.bind_transparent_white_tool_bar, null, false, component);
  }

  /**
   * Wraps an already inflated toolbar view using the default component, and casts the base result
   * to this type.
   */
  public static BindTransparentWhiteToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindTransparentWhiteToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindTransparentWhiteToolBarBinding)bind(component, view, R.layout.bind_transparent_white_tool_bar);
  }
}
