/*
 * View binding for custom_image_title_layout that looks up its child views by id once and keeps
 * them in final fields, with the root RelativeLayout doubling as rlImageAndTitle. Both inflate
 * overloads inflate without attaching, add the root to the parent only when asked, then hand off
 * to bind. bind looks up each required child and throws as soon as one is absent.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.libcore.R;

public final class CustomImageTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemState;

  @NonNull
  public final RelativeLayout rlImageAndTitle;

  @NonNull
  public final TextView tvItemTitle;

  private CustomImageTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemImg, @NonNull ImageView ivItemState,
      @NonNull RelativeLayout rlImageAndTitle, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivItemState = ivItemState;
    this.rlImageAndTitle = rlImageAndTitle;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.custom_image_title_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view being
    // sought; for example, if iv_item_state is absent, the exception names iv_item_state and
    // tv_item_title is never searched.
    missingId: {
      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_item_state;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is rlImageAndTitle; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlImageAndTitle = (RelativeLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new CustomImageTitleLayoutBinding((RelativeLayout) rootView, ivItemImg, ivItemState,
          rlImageAndTitle, tvItemTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
