/*
 * View binding for the layout_loading_dialog layout: a RelativeLayout root holding a
 * LoadingImageView and a description TextView. inflate always goes through bind, which checks both
 * children by id and throws naming the first id it cannot find.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.libcore.R;
import com.jalmebex.widget.LoadingImageView;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final LoadingImageView refreshingDrawableImg;

  @NonNull
  public final TextView tvDesc;

  private LayoutLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull LoadingImageView refreshingDrawableImg,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.refreshingDrawableImg = refreshingDrawableImg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only shapes LayoutParams; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dialog container is the root itself, so no id lookup is done for it and id stays unset
      // at this point; a root of another type throws ClassCastException here.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.refreshing_drawable_img;
      // If this lookup fails, id still holds refreshing_drawable_img when control breaks out, and
      // that name goes into the exception.
      LoadingImageView refreshingDrawableImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshingDrawableImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Both children were found, so every field of the new binding is non-null.
      return new LayoutLoadingDialogBinding((RelativeLayout) rootView, dialogView,
          refreshingDrawableImg, tvDesc);
    }
    // Resolves the id recorded before the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
