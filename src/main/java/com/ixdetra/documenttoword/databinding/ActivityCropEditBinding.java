/*
 * Binds the crop-edit screen's layout by inflating it and looking up a button, an ImageCropView
 * and a MosaicView by id, then holding them in final fields for callers. Both inflate overloads
 * end in bind, which checks each required child in turn and fails fast with the missing view's
 * resource name. getRoot hands back the ConstraintLayout root.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.crop.view.ImageCropView;
import com.ixdetra.documenttoword.mvvm.readcrop.crop.view.MosaicView;

public final class ActivityCropEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageCropView cropView;

  @NonNull
  public final MosaicView mosaicView;

  private ActivityCropEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageCropView cropView,
      @NonNull MosaicView mosaicView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.cropView = cropView;
    this.mosaicView = mosaicView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout rather than the
    // parent; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_crop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. Breaking out of this block leaves id holding that
    // view's id, so if cropView is absent the exception carries the resource name of
    // R.id.cropView.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException; both fields end up referring to the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cropView;
      ImageCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.mosaic_view;
      MosaicView mosaicView = ViewBindings.findChildViewById(rootView, id);
      if (mosaicView == null) {
        break missingId;
      }

      return new ActivityCropEditBinding((ConstraintLayout) rootView, button, contentLayout,
          cropView, mosaicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
