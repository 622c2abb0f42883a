/*
 * Declares the binding type for the frag_preview_character layout: it holds seven views from that
 * layout and the PreviewCharacterSingleViewModel variable, and offers static entry points to
 * inflate the layout or bind an existing view. Each inflate or bind call goes through
 * ViewDataBinding, which returns the concrete subclass that does the view updates. Setting the
 * view model goes through that subclass's setViewModel, which schedules the rebind.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.characterrecognition.PreviewCharacterSingleViewModel;
import com.jalmebex.widget.drag.DragSlopLayout;
import com.yalantis.ucrop.view.UCropView;

public abstract class FragPreviewCharacterBinding extends ViewDataBinding {
  @NonNull
  public final DragSlopLayout dragLayout;

  @NonNull
  public final EditText etData;

  @NonNull
  public final NestedScrollView nsCenter;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final ConstraintLayout nsParent;

  @NonNull
  public final UCropView ucView;

  @NonNull
  public final View vTop;

  @Bindable
  protected PreviewCharacterSingleViewModel mViewModel;

  /**
   * The subclass passes the views already located and cast, in this exact positional order. The
   * local field count tells the base class how many observables it may register for change
   * tracking.
   */
  protected FragPreviewCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragSlopLayout dragLayout, EditText etData, NestedScrollView nsCenter,
      NestedScrollView nsContent, ConstraintLayout nsParent, UCropView ucView, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragLayout = dragLayout;
    this.etData = etData;
    this.nsCenter = nsCenter;
    this.nsContent = nsContent;
    this.nsParent = nsParent;
    this.ucView = ucView;
    this.vTop = vTop;
  }

  public abstract void setViewModel(@Nullable PreviewCharacterSingleViewModel viewModel);

  @Nullable
  public PreviewCharacterSingleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragPreviewCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPreviewCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so root layout attributes that need a parent are not
    // resolved here.
    return ViewDataBinding.<FragPreviewCharacterBinding>inflateInternal(inflater, R.layout.frag_preview_character, null, false, component);
  }

  @NonNull
  public static FragPreviewCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPreviewCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragPreviewCharacterBinding>inflateInternal(inflater, R.layout.frag_preview_character, parent, attachToParent, component);
  }

  public static FragPreviewCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPreviewCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragPreviewCharacterBinding)bind(component, view, R.layout.frag_preview_character);
  }
}
