/*
 * Declares the binding for the frag_search_file_list layout: it exposes the included toolbar
 * binding ilTitle and holds a SearchFileListViewModel whose setter the concrete class implements.
 * Every inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * this layout id; the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.SearchFileListViewModel;
import com.jalmebex.libcore.databinding.BindSysToolBarBinding;

public abstract class FragSearchFileListBinding extends ViewDataBinding {

  @NonNull
  public final BindSysToolBarBinding ilTitle;

  @Bindable
  protected SearchFileListViewModel mViewModel;

  protected FragSearchFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindSysToolBarBinding ilTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilTitle = ilTitle;
  }

  public abstract void setViewModel(@Nullable SearchFileListViewModel viewModel);

  @Nullable
  public SearchFileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSearchFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSearchFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot arguments are passed straight through, so the same attach rules
    // as LayoutInflater apply.
    return ViewDataBinding.<FragSearchFileListBinding>inflateInternal(inflater, R.layout.frag_search_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSearchFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragSearchFileListBinding>inflateInternal(inflater, R.layout.frag_search_file_list, null, false, component);
  }

  public static FragSearchFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from frag_search_file_list.
    return (FragSearchFileListBinding)bind(component, view, R.layout.frag_search_file_list);
  }
}
