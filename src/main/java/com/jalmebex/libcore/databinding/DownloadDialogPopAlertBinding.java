/*
 * Binds the download alert layout, a RelativeLayout root with a title TextView and two action
 * TextViews, to typed fields. inflate builds the view tree and hands it to bind, which resolves
 * each child by id. bind throws an exception naming the first missing child, so a constructed
 * instance never holds a null view.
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

public final class DownloadDialogPopAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGiveup;

  @NonNull
  public final TextView tvSure;

  private DownloadDialogPopAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvGiveup, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGiveup = tvGiveup;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogPopAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogPopAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.download_dialog_pop_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogPopAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each search so the failure path after
    // the block reports the right view.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      TextView tvGiveup = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveup == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new DownloadDialogPopAlertBinding((RelativeLayout) rootView, tvDialogTitle, tvGiveup,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
