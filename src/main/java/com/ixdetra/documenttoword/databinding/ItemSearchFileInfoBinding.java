/*
 * Declares the binding for a search-result file row. It holds the seven views of
 * item_search_file_info and a bindable QueryFileItemViewModel. Its static inflate and bind helpers
 * pass construction to ViewDataBinding, which builds the concrete binding for this layout. The
 * subclass provides setViewModel, which stores the model and schedules a rebind.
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
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.QueryFileItemViewModel;

public abstract class ItemSearchFileInfoBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view reference once from the inflated layout, and none of them is
   * reassigned.
   */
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
   * Written only through setViewModel, which announces the change with notifyPropertyChanged.
   */
  @Bindable
  protected QueryFileItemViewModel mViewModel;

  protected ItemSearchFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClock, ImageView ivCount, ImageView ivItemImg, TextView tvCount, TextView tvName,
      TextView tvTime, TextView tvType) {
    // _localFieldCount is the number of observable objects that the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivCount = ivCount;
    this.ivItemImg = ivItemImg;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable QueryFileItemViewModel viewModel);

  @Nullable
  public QueryFileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless one
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_file_info and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_file_info, null, false, component);
  }

  public static ItemSearchFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // item_search_file_info.
    return (ItemSearchFileInfoBinding)bind(component, view, R.layout.item_search_file_info);
  }
}
