/*
 * Declares the data-binding base type for an editable title bar layout: a back icon, a title text
 * field, an edit icon and the bar's root layout. It has no view model. Every inflate and bind
 * overload forwards to ViewDataBinding's internal factories with the bind_sys_edit_bar layout ID,
 * so the library supplies the concrete implementation.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

/**
 * Holds view references only; no bindable field is declared, so callers just read the views.
 */
public abstract class BindSysEditBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barEditIv;

  @NonNull
  public final EditText barTitleEt;

  /**
   * The subclass fills this from slot 0, so it is also the root of the inflated layout.
   */
  @NonNull
  public final RelativeLayout mRelativeLayoutTitle;

  @NonNull
  public final ImageView toolBarIvBack;

  /**
   * Views are resolved by the subclass's layout mapping before this runs.
   */
  protected BindSysEditBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barEditIv, EditText barTitleEt, RelativeLayout mRelativeLayoutTitle,
      ImageView toolBarIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barEditIv = barEditIv;
    this.barTitleEt = barTitleEt;
    this.mRelativeLayoutTitle = mRelativeLayoutTitle;
    this.toolBarIvBack = toolBarIvBack;
  }

  @NonNull
  public static BindSysEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSysEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes an explicit component; the other overloads reach it with the
    // default.
    return ViewDataBinding.<BindSysEditBarBinding>inflateInternal(inflater, R.layout.bind_sys_edit_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BindSysEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSysEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindSysEditBarBinding>inflateInternal(inflater, R.layout.bind_sys_edit_bar, null, false, component);
  }

  public static BindSysEditBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSysEditBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from bind_sys_edit_bar.
    return (BindSysEditBarBinding)bind(component, view, R.layout.bind_sys_edit_bar);
  }
}
