/*
 * Gives typed access to the image translation dialog: a close icon, a rounded done text view, a
 * source RecyclerView and a destination list of type ImageTranslationRecyclerView. The static
 * inflate overloads build the hierarchy from dialog_image_translation, and bind attaches to a view
 * already inflated from it. In both cases the data binding runtime creates the concrete subclass
 * and passes the views into the protected constructor. Overloads that omit the component fall back
 * to DataBindingUtil's default component.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.imagetranslation.view.ImageTranslationRecyclerView;
import com.flyco.roundview.RoundTextView;

public abstract class DialogImageTranslationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundTextView rtvDone;

  @NonNull
  public final ImageTranslationRecyclerView rvDst;

  @NonNull
  public final RecyclerView rvSrc;

  /**
   * Subclasses call this once with the views found in the layout. Because the fields are final,
   * they keep pointing at these views for the life of the binding.
   */
  protected DialogImageTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RoundTextView rtvDone,
      ImageTranslationRecyclerView rvDst, RecyclerView rvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rtvDone = rtvDone;
    this.rvDst = rvDst;
    this.rvSrc = rvSrc;
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once; with false, root is used
   * only to compute layout parameters.
   */
  @NonNull
  public static DialogImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageTranslationBinding>inflateInternal(inflater, R.layout.dialog_image_translation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageTranslationBinding>inflateInternal(inflater, R.layout.dialog_image_translation, null, false, component);
  }

  public static DialogImageTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id rather than by inspecting the view, so the
    // view must come from dialog_image_translation for the cast to hold.
    return (DialogImageTranslationBinding)bind(component, view, R.layout.dialog_image_translation);
  }
}
