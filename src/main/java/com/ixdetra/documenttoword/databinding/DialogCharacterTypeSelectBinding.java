/*
 * Gives typed access to the views of the character type selection dialog: a close image, two
 * RecyclerViews and three TextViews. A caller either inflates the layout through one of the static
 * inflate overloads or wraps an already inflated view with bind. Both routes hand the
 * dialog_character_type_select layout id to the data binding runtime, which builds the concrete
 * binding and fills these final fields. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.documenttoword.R;

public abstract class DialogCharacterTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlOrginal;

  @NonNull
  public final RecyclerView rlTranslation;

  @NonNull
  public final TextView tvDsOrginal;

  @NonNull
  public final TextView tvDsTranslation;

  @NonNull
  public final TextView tvSure;

  /**
   * Only subclasses call this. The runtime passes in the views it found in the inflated hierarchy,
   * and _localFieldCount tells the base class how many observable fields it may track.
   */
  protected DialogCharacterTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rlOrginal, RecyclerView rlTranslation,
      TextView tvDsOrginal, TextView tvDsTranslation, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlOrginal = rlOrginal;
    this.rlTranslation = rlTranslation;
    this.tvDsOrginal = tvDsOrginal;
    this.tvDsTranslation = tvDsTranslation;
    this.tvSure = tvSure;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static DialogCharacterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharacterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCharacterTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_character_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharacterTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharacterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view gets no parent
    // layout parameters until it is added to a container.
    return ViewDataBinding.<DialogCharacterTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_character_type_select, null, false, component);
  }

  public static DialogCharacterTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharacterTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, which is why the
    // result can be cast to this type.
    return (DialogCharacterTypeSelectBinding)bind(component, view, R.layout.dialog_character_type_select);
  }
}
