/*
 * Abstract binding for the phone binding layout. It holds the two text fields, two text views, the
 * BindingPhoneViewModel variable and ilTitle, the binding of an included toolbar layout from
 * libcore. Every inflate and bind helper goes through ViewDataBinding with
 * R.layout.lg_frag_binding_phone, and takes the default component from DataBindingUtil when none
 * is given.
 */
package com.ixdetra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.login.R;

public abstract class LgFragBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etYzm;

  /**
   * ilTitle is a nested binding, not a view. The subclass passes invalidation, lifecycle owner and
   * pending-binding checks on to it.
   */
  @NonNull
  public final com.jalmebex.libcore.databinding.BindSysToolBarBinding ilTitle;

  @NonNull
  public final android.widget.TextView tvBind;

  @NonNull
  public final android.widget.TextView tvYzm;

  @Bindable
  protected com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel mViewModel;

  /**
   * The arguments follow the order in which the subclass takes them from its bindings array, with
   * ilTitle coming from slot 1.
   */
  protected LgFragBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPhone,
      android.widget.EditText etYzm,
      com.jalmebex.libcore.databinding.BindSysToolBarBinding ilTitle,
      android.widget.TextView tvBind,
      android.widget.TextView tvYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.ilTitle = ilTitle;
    this.tvBind = tvBind;
    this.tvYzm = tvYzm;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel viewModel);

  @Nullable
  public com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LgFragBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgFragBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params and the view is not added to
    // it.
    return ViewDataBinding.<LgFragBindingPhoneBinding>inflateInternal(inflater, R.layout.lg_frag_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LgFragBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgFragBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LgFragBindingPhoneBinding>inflateInternal(inflater, R.layout.lg_frag_binding_phone, null, false, component);
  }

  /**
   * The mapper throws if the view's tag does not belong to lg_frag_binding_phone.
   */
  public static LgFragBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgFragBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds LgFragBindingPhoneBindingImpl for this layout id.
    return (LgFragBindingPhoneBinding)bind(component, view, R.layout.lg_frag_binding_phone);
  }
}
