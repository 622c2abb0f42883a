/*
 * Abstract binding for the test-correct screen, exposing the crop image view and the confirm text
 * view and holding a TestCorrrectViewModel set through the subclass. The inflate overloads inflate
 * R.layout.frag_test_correct through inflateInternal, and the bind overloads attach a binding to a
 * view already inflated from it. Both fall back to DataBindingUtil's default component when none
 * is given.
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

public abstract class FragTestCorrectBinding extends ViewDataBinding {
  @NonNull
  public final com.ixdetra.documenttoword.mvvm.characterrecognition.view.CropImageView ciView;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.ixdetra.documenttoword.mvvm.characterrecognition.TestCorrrectViewModel mViewModel;

  protected FragTestCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixdetra.documenttoword.mvvm.characterrecognition.view.CropImageView ciView,
      android.widget.TextView tvSure) {
    // The parent keeps _localFieldCount observable slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ciView = ciView;
    this.tvSure = tvSure;
  }

  public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.characterrecognition.TestCorrrectViewModel viewModel);

  @Nullable
  public com.ixdetra.documenttoword.mvvm.characterrecognition.TestCorrrectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragTestCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTestCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, with attachToRoot true, becomes its
    // parent.
    return ViewDataBinding.<FragTestCorrectBinding>inflateInternal(inflater, R.layout.frag_test_correct, root, attachToRoot, component);
  }

  @NonNull
  public static FragTestCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTestCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent and no attach.
    return ViewDataBinding.<FragTestCorrectBinding>inflateInternal(inflater, R.layout.frag_test_correct, null, false, component);
  }

  public static FragTestCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTestCorrectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the mapper builds for frag_test_correct on this view.
    return (FragTestCorrectBinding)bind(component, view, R.layout.frag_test_correct);
  }
}
