/*
 * Exposes the views of the pop_clear_notes_tip_layout resource as typed, final fields for the data
 * binding library. The four inflate overloads and the two bind overloads all reach ViewDataBinding
 * with this same layout id. Those without a component argument supply DataBindingUtil's default
 * one. The protected constructor is the only place the seven view fields are assigned.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public abstract class PopClearNotesTipLayoutBinding extends ViewDataBinding {
  /**
   * Every view field here is non-null and final, so a reference read once stays valid for the life
   * of the binding.
   */
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ConstraintLayout rootPop;

  @NonNull
  public final TextView tvCarme;

  @NonNull
  public final TextView tvNextTip;

  @NonNull
  public final TextView tvTeach;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  protected PopClearNotesTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoice, ConstraintLayout rootPop, TextView tvCarme,
      TextView tvNextTip, TextView tvTeach, TextView tvTip, TextView tvTitle) {
    // Java requires the superclass call first; it stores the component, the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.rootPop = rootPop;
    this.tvCarme = tvCarme;
    this.tvNextTip = tvNextTip;
    this.tvTeach = tvTeach;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopClearNotesTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopClearNotesTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopClearNotesTipLayoutBinding>inflateInternal(inflater, R.layout.pop_clear_notes_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopClearNotesTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopClearNotesTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<PopClearNotesTipLayoutBinding>inflateInternal(inflater, R.layout.pop_clear_notes_tip_layout, null, false, component);
  }

  public static PopClearNotesTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopClearNotesTipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding; the cast narrows it to this class.
    return (PopClearNotesTipLayoutBinding)bind(component, view, R.layout.pop_clear_notes_tip_layout);
  }
}
