/*
 * Abstract binding for the user login layout. It exposes the code and phone fields, the ivChoice
 * and ivClose images, the login button, the send-code text and the UserLoginViewModel variable.
 * Its inflate and bind helpers pass R.layout.lg_frag_user_login to ViewDataBinding, and the mapper
 * then builds LgFragUserLoginBindingImpl.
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

public abstract class LgFragUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivChoice;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvLogin;

  @NonNull
  public final android.widget.TextView tvSendCode;

  /**
   * Unlike the other bindings shown, this subclass's setter also requests a rebind, so the click
   * listeners follow the model.
   */
  @Bindable
  protected com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel mViewModel;

  /**
   * Only views with ids are passed in. The three clickable texts without ids stay private to the
   * subclass.
   */
  protected LgFragUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      android.widget.EditText etPhone,
      android.widget.ImageView ivChoice,
      android.widget.ImageView ivClose,
      com.flyco.roundview.RoundTextView rtvLogin,
      android.widget.TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivChoice = ivChoice;
    this.ivClose = ivClose;
    this.rtvLogin = rtvLogin;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel viewModel);

  @Nullable
  public com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LgFragUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgFragUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<LgFragUserLoginBinding>inflateInternal(inflater, R.layout.lg_frag_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static LgFragUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgFragUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container layout params are ignored.
    return ViewDataBinding.<LgFragUserLoginBinding>inflateInternal(inflater, R.layout.lg_frag_user_login, null, false, component);
  }

  /**
   * The mapper throws if the view has no tag or the tag belongs to another layout.
   */
  public static LgFragUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgFragUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LgFragUserLoginBinding)bind(component, view, R.layout.lg_frag_user_login);
  }
}
