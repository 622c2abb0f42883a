/*
 * Exposes the four views of the bind_sys_tool_bar layout as final fields: the root RelativeLayout,
 * the toolBarIvBack image, and the right and main title texts. It matches
 * BindNoBackSysToolBarBinding except for the layout id, the back view's field name and the
 * constructor order, which here puts the root first. Instances come from inflate, which builds a
 * new tree, or from bind, which wraps a tree that already exists. Both hand the layout id to
 * ViewDataBinding and cast what comes back.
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

public abstract class BindSysToolBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout mRelativeLayoutTitle;

  @NonNull
  public final android.widget.ImageView toolBarIvBack;

  @NonNull
  public final android.widget.TextView toolBarTitleRight;

  @NonNull
  public final android.widget.TextView toolBarTvTitle;


  /**
   * Takes the views in the order root, back image, right title, main title. A subclass must pass
   * them in exactly this order, or the fields point at the wrong views.
   */
  protected BindSysToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<BindSysToolBarBinding>inflateInternal(inflater, R.layout.bind_sys_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSysToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<BindSysToolBarBinding>inflateInternal(inflater, R.layout.bind_sys_tool_bar, null, false, component);
  }

  public static BindSysToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSysToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree of this layout instead of creating one.
    return (BindSysToolBarBinding)bind(component, view, R.layout.bind_sys_tool_bar);
  }
}
