package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel;

/**
 * Holds the views of R.layout.act_main that have ids, plus the bound MainActViewModel. The
 * concrete class supplies setViewModel.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomEdit;

  @NonNull
  public final ConstraintLayout rgMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final ViewPager vpContent;

  /**
   * May be null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected MainActViewModel mViewModel;

  /**
   * Parameter order must match the order in which the implementation passes its bindings array
   * entries.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomEdit, ConstraintLayout rgMain, RelativeLayout rlParent,
      TextView tvDelete, TextView tvDocument, TextView tvExport, TextView tvHome, TextView tvMine,
      TextView tvRename, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomEdit = clBottomEdit;
    this.rgMain = rgMain;
    this.rlParent = rlParent;
    this.tvDelete = tvDelete;
    this.tvDocument = tvDocument;
    this.tvExport = tvExport;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvRename = tvRename;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable MainActViewModel viewModel);

  @Nullable
  public MainActViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Root supplies layout params and, when attachToRoot is
   * true, becomes the parent.
   */
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. DataBindingComponent is passed in as Object and casted
   * to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. DataBindingComponent is passed in as Object and casted
   * to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  /**
   * Binds an already inflated act_main root view with the default component.
   */
  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. DataBindingComponent is passed in as Object and casted
   * to DataBindingComponent inside the method.
   */
  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.act_main.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
