/*
 * Abstract binding for the user info layout. It holds references to the layout's views that have
 * ids and the UserInfoVM variable; the Impl subclass fills them in. Every static inflate and bind
 * helper goes through ViewDataBinding with R.layout.lg_activity_user_info, so the mapper can
 * choose the right subclass. Overloads without a component use the default one from
 * DataBindingUtil.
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

public abstract class LgActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.RelativeLayout rlHeader;

  @NonNull
  public final android.widget.RelativeLayout rlVip;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvSignOut;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvVipActivateNow;

  @NonNull
  public final android.widget.TextView tvLoginType;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvVip;

  /**
   * Read through getViewModel and written by setViewModel in the subclass.
   */
  @Bindable
  protected com.ixdetra.login.mvvm.viewmodel.UserInfoVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in the order the subclass reads them from its bindings array.
   */
  protected LgActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHeader,
      android.widget.RelativeLayout rlHeader,
      android.widget.RelativeLayout rlVip,
      com.flyco.roundview.RoundTextView rtvSignOut,
      com.flyco.roundview.RoundTextView rtvVipActivateNow,
      android.widget.TextView tvLoginType,
      android.widget.TextView tvLogout,
      android.widget.TextView tvUserId,
      android.widget.TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.rlHeader = rlHeader;
    this.rlVip = rlVip;
    this.rtvSignOut = rtvSignOut;
    this.rtvVipActivateNow = rtvVipActivateNow;
    this.tvLoginType = tvLoginType;
    this.tvLogout = tvLogout;
    this.tvUserId = tvUserId;
    this.tvVip = tvVip;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.login.mvvm.viewmodel.UserInfoVM viewModel);

  @Nullable
  public com.ixdetra.login.mvvm.viewmodel.UserInfoVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
   */
  @NonNull
  public static LgActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgActivityUserInfoBinding>inflateInternal(inflater, R.layout.lg_activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's params from a container are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static LgActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LgActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LgActivityUserInfoBinding>inflateInternal(inflater, R.layout.lg_activity_user_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated. Its tag must match this layout, or the mapper throws.
   */
  public static LgActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper builds LgActivityUserInfoBindingImpl for this layout id.
   */
  @Deprecated
  public static LgActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LgActivityUserInfoBinding)bind(component, view, R.layout.lg_activity_user_info);
  }
}
