/*
 * Typed access to the views of the bind_no_back_sys_tool_bar layout: the root RelativeLayout, the
 * back ImageView and two title TextViews. The constructor fills these final fields once. A caller
 * gets an instance by inflating the layout through an inflate overload or by wrapping an existing
 * view with bind. Every path hands the layout id to a ViewDataBinding helper and casts the result
 * to this type.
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

public abstract class BindNoBackSysToolBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.RelativeLayout mRelativeLayoutTitle;

  @NonNull
  public final android.widget.TextView toolBarTitleRight;

  @NonNull
  public final android.widget.TextView toolBarTvTitle;


  /**
   * _localFieldCount is passed straight up. The four views are stored in the order given: back
   * image, root, right title, main title.
   */
  protected BindNoBackSysToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.RelativeLayout mRelativeLayoutTitle,
      android.widget.TextView toolBarTitleRight,
      android.widget.TextView toolBarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRelativeLayoutTitle = mRelativeLayoutTitle;
    this.toolBarTitleRight = toolBarTitleRight;
    this.toolBarTvTitle = toolBarTvTitle;
  }

  @NonNull
  public static BindNoBackSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindNoBackSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot true the new tree is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<BindNoBackSysToolBarBinding>inflateInternal(inflater, R.layout.bind_no_back_sys_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BindNoBackSysToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindNoBackSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and the root's layout attributes from the XML
    // are not turned into layout params.
    return ViewDataBinding.<BindNoBackSysToolBarBinding>inflateInternal(inflater, R.layout.bind_no_back_sys_tool_bar, null, false, component);
  }

  public static BindNoBackSysToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindNoBackSysToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already shows this layout instead of inflating a new tree. The cast relies
    // on that layout id resolving to this binding type.
    return (BindNoBackSysToolBarBinding)bind(component, view, R.layout.bind_no_back_sys_tool_bar);
  }
}
