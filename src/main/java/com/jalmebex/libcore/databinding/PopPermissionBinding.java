package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.libcore.R;

/**
 * View binding for the layout file pop_permission.xml.
 */
public final class PopPermissionBinding implements ViewBinding {
  /**
   * The root view of the XML layout file.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view binding class field for the view with ID contentTv.
   */
  @NonNull
  public final AppCompatTextView contentTv;

  /**
   * The view binding class field for the view with ID endTv.
   */
  @NonNull
  public final AppCompatTextView endTv;

  /**
   * The view binding class field for the view with ID ll_center.
   */
  @NonNull
  public final LinearLayoutCompat llCenter;

  /**
   * The root view of the layout, exposed as a field.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  /**
   * The view binding class field for the view with ID startTv.
   */
  @NonNull
  public final AppCompatTextView startTv;

  /**
   * The view binding class field for the view with ID titleTv.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so instances come only from bind(). That method checks every view for null first, so
   * all fields are non-null.
   */
  private PopPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView endTv,
      @NonNull LinearLayoutCompat llCenter, @NonNull LinearLayoutCompat llRoot,
      @NonNull AppCompatTextView startTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.endTv = endTv;
    this.llCenter = llCenter;
    this.llRoot = llRoot;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind() receives the layout root. Inflating attached would
    // return the parent instead.
    View root = inflater.inflate(R.layout.pop_permission, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so the exception names the first required view that was
    // missing.
    int id;
    missingId: {
      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      AppCompatTextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayoutCompat llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // The root is cast, not searched for, so llRoot and rootView are the same object. A root
      // that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.startTv;
      AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopPermissionBinding((LinearLayoutCompat) rootView, contentTv, endTv, llCenter,
          llRoot, startTv, titleTv);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/endTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
