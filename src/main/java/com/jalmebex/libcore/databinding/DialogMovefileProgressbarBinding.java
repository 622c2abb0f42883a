/*
 * Binds the dialog_movefile_progressbar layout with plain view binding: a ConstraintLayout root
 * holding a ZzHorizontalProgressBar and three TextViews. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all four are found. The holder only keeps references and sets no text or progress.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.libcore.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class DialogMovefileProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZzHorizontalProgressBar hpProcess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvProcess;

  private DialogMovefileProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZzHorizontalProgressBar hpProcess, @NonNull TextView tvCancel,
      @NonNull TextView tvContentType, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.hpProcess = hpProcess;
    this.tvCancel = tvCancel;
    this.tvContentType = tvContentType;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovefileProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovefileProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters come from it, but attachment is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_movefile_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovefileProgressbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress and the first null child breaks out with it still set.
    // Example: if hp_process is found but tv_cancel is not, id is R.id.tv_cancel when the block
    // exits and the exception names that resource.
    missingId: {
      id = R.id.hp_process;
      ZzHorizontalProgressBar hpProcess = ViewBindings.findChildViewById(rootView, id);
      if (hpProcess == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogMovefileProgressbarBinding((ConstraintLayout) rootView, hpProcess, tvCancel,
          tvContentType, tvProcess);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
