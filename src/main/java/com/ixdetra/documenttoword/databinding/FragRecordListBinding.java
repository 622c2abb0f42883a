/*
 * Abstract binding for the record list screen. It exposes the search bar, ordering and selection
 * controls, the refresh layout and the list as final fields, and holds the RecordViewModel that a
 * subclass sets. The static inflate overloads all end in inflateInternal with
 * R.layout.frag_record_list, and the bind overloads wrap a view already inflated from that layout;
 * overloads without a component fill in DataBindingUtil's default one. The protected constructor
 * receives views the subclass has already found and only stores them.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class FragRecordListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopSearch;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivOrder;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView ivSeeType;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlData;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srRefresh;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDsAll;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it as is, so it stays null until
   * a model is set.
   */
  @Bindable
  protected com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel mViewModel;

  protected FragRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTopSearch,
      android.widget.EditText etSearch,
      android.widget.ImageView ivOrder,
      android.widget.ImageView ivSearch,
      android.widget.ImageView ivSeeType,
      android.widget.ImageView ivSelect,
      androidx.recyclerview.widget.RecyclerView rlData,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srRefresh,
      android.widget.TextView tvCancel,
      android.widget.TextView tvDsAll,
      android.widget.TextView tvSelectAll) {
    // _localFieldCount is the number of observable slots the subclass registers; the parent sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopSearch = clTopSearch;
    this.etSearch = etSearch;
    this.ivOrder = ivOrder;
    this.ivSearch = ivSearch;
    this.ivSeeType = ivSeeType;
    this.ivSelect = ivSelect;
    this.rlData = rlData;
    this.srRefresh = srRefresh;
    this.tvCancel = tvCancel;
    this.tvDsAll = tvDsAll;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel viewModel);

  @Nullable
  public com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: with true the inflated layout is added to root.
    return ViewDataBinding.<FragRecordListBinding>inflateInternal(inflater, R.layout.frag_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragRecordListBinding>inflateInternal(inflater, R.layout.frag_record_list, null, false, component);
  }

  public static FragRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class's binding for a view from
    // frag_record_list.
    return (FragRecordListBinding)bind(component, view, R.layout.frag_record_list);
  }
}
