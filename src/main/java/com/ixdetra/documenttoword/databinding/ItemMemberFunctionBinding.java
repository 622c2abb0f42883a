/*
 * Gives typed access to the two images and two texts of the item_member_function layout and holds
 * its MemberFunctionItemViewModel. Static factories inflate or bind the layout through the data
 * binding library, passing the layout id. The view fields are set once by the constructor.
 * setViewModel is abstract, so a concrete subclass decides how a new model marks bindings dirty
 * and triggers a rebind.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel;

public abstract class ItemMemberFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Returned by getViewModel; a subclass implementing setViewModel is expected to assign it, since
   * nothing in this class writes it.
   */
  @Bindable
  protected MemberFunctionItemViewModel mViewModel;

  protected ItemMemberFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeft, AppCompatImageView ivRight, AppCompatTextView tvHint,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  /**
   * Left abstract; how null is handled and when views refresh depend on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable MemberFunctionItemViewModel viewModel);

  @Nullable
  public MemberFunctionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so registered binding adapters apply. root supplies layout
    // params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_member_function and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ItemMemberFunctionBinding>inflateInternal(inflater, R.layout.item_member_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ItemMemberFunctionBinding>inflateInternal(inflater, R.layout.item_member_function, null, false, component);
  }

  public static ItemMemberFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMemberFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view inflated from
    // item_member_function.
    return (ItemMemberFunctionBinding)bind(component, view, R.layout.item_member_function);
  }
}
