/*
 * Declares the views of the character recognition screen and its CharacterRecognitionViewModel
 * variable. These cover a title bar with a back image, a title and a right-hand text, a pager held
 * in a ViewPager2Container, and a bottom bar with copy, export, translation and tvJiaodui texts
 * plus a page total. FragCharacterRecognitionBindingImpl implements setViewModel and wires the
 * view model's click listeners and observable texts into these views. Inflation goes through the
 * data binding runtime with the frag_character_recognition layout id, and bind reuses an already
 * inflated view.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterRecognitionViewModel;
import com.jalmebex.widget.ViewPager2Container;

public abstract class FragCharacterRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout ilTitle;

  @NonNull
  public final ImageView toolBarIvBack;

  @NonNull
  public final TextView toolBarTitleRightIv;

  @NonNull
  public final TextView toolBarTvTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvJiaodui;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final ViewPager2 vpData;

  @NonNull
  public final ViewPager2Container vpParent;

  /**
   * Read by the concrete binding on each rebind. It is protected, so subclasses write it and
   * outside callers read it through getViewModel.
   */
  @Bindable
  protected CharacterRecognitionViewModel mViewModel;

  /**
   * The runtime passes views in this fixed parameter order. Several parameters share a type, so
   * swapping two of them would still compile but attach fields to the wrong views.
   */
  protected FragCharacterRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout ilTitle,
      ImageView toolBarIvBack, TextView toolBarTitleRightIv, TextView toolBarTvTitle,
      TextView tvCopy, TextView tvExport, TextView tvJiaodui, TextView tvTotalPage,
      TextView tvTranslation, ViewPager2 vpData, ViewPager2Container vpParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ilTitle = ilTitle;
    this.toolBarIvBack = toolBarIvBack;
    this.toolBarTitleRightIv = toolBarTitleRightIv;
    this.toolBarTvTitle = toolBarTvTitle;
    this.tvCopy = tvCopy;
    this.tvExport = tvExport;
    this.tvJiaodui = tvJiaodui;
    this.tvTotalPage = tvTotalPage;
    this.tvTranslation = tvTranslation;
    this.vpData = vpData;
    this.vpParent = vpParent;
  }

  /**
   * FragCharacterRecognitionBindingImpl flags the view model as dirty and requests a rebind, so
   * the new model's listeners and texts appear on the next binding pass.
   */
  public abstract void setViewModel(@Nullable CharacterRecognitionViewModel viewModel);

  @Nullable
  public CharacterRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCharacterRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCharacterRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCharacterRecognitionBinding>inflateInternal(inflater, R.layout.frag_character_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static FragCharacterRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCharacterRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without parent layout parameters.
    return ViewDataBinding.<FragCharacterRecognitionBinding>inflateInternal(inflater, R.layout.frag_character_recognition, null, false, component);
  }

  public static FragCharacterRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCharacterRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which concrete binding the runtime creates, which is why the returned
    // object can be cast to this type.
    return (FragCharacterRecognitionBinding)bind(component, view, R.layout.frag_character_recognition);
  }
}
