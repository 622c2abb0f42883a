/*
 * Gives typed access to the views and view-model slot of the item_horizontal_discriminate layout,
 * and provides static factories that inflate or bind that layout. Callers get an instance from
 * inflate or bind, which pass the layout id to the data binding library. The view fields are
 * assigned once in the constructor and never reassigned. setViewModel is left abstract so the
 * concrete subclass can mark its state dirty and schedule a rebind.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel;

public abstract class ItemHorizontalDiscriminateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Kept here so getViewModel can return it; the subclass stores into it and reports the change
   * with notifyPropertyChanged.
   */
  @Bindable
  protected DiscriminateItemViewModel mViewModel;

  protected ItemHorizontalDiscriminateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClock, ImageView ivCount, ImageView ivItemImg,
      TextView tvCount, TextView tvName, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivCount = ivCount;
    this.ivItemImg = ivItemImg;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Implementations store the model and request a rebind. In the subclass shown, null is accepted,
   * and the next binding pass writes null or 0 values, which clears the views.
   */
  public abstract void setViewModel(@Nullable DiscriminateItemViewModel viewModel);

  @Nullable
  public DiscriminateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHorizontalDiscriminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so binding adapters registered on it apply. Per
    // LayoutInflater rules, root supplies layout params and attachToRoot decides whether the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHorizontalDiscriminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_horizontal_discriminate and returns the binding the
    // library creates for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemHorizontalDiscriminateBinding>inflateInternal(inflater, R.layout.item_horizontal_discriminate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalDiscriminateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHorizontalDiscriminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemHorizontalDiscriminateBinding>inflateInternal(inflater, R.layout.item_horizontal_discriminate, null, false, component);
  }

  public static ItemHorizontalDiscriminateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHorizontalDiscriminateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this same
    // layout.
    return (ItemHorizontalDiscriminateBinding)bind(component, view, R.layout.item_horizontal_discriminate);
  }
}
