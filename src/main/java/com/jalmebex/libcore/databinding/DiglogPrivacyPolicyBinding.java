/*
 * Holds typed references to the four TextViews of the privacy-policy dialog, under its
 * LinearLayout root. Callers either inflate the layout or pass an existing view to bind, which
 * looks up each child by id and fails at once if any is absent. Both paths end in the private
 * constructor, so every public field is non-null.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.libcore.R;

public final class DiglogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogPrivacyPolicy;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogUserLicense;

  private DiglogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogPrivacyPolicy,
      @NonNull TextView dialogSure, @NonNull TextView dialogUserLicense) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogPrivacyPolicy = dialogPrivacyPolicy;
    this.dialogSure = dialogSure;
    this.dialogUserLicense = dialogUserLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiglogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiglogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and bind still
    // receives the layout's own root. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diglog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiglogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so on a miss the break leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy;
      TextView dialogPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_user_license;
      TextView dialogUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserLicense == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView is cast to LinearLayout, and a root
      // of any other type throws ClassCastException.
      return new DiglogPrivacyPolicyBinding((LinearLayout) rootView, dialogCancel,
          dialogPrivacyPolicy, dialogSure, dialogUserLicense);
    }
    // Turns the numeric id into its resource name, so a missing dialog_sure view gives a message
    // ending in id/dialog_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
