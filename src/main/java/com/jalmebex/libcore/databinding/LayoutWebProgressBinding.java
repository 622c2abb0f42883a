/*
 * View binding for the layout_web_progress layout, whose root is itself the ProgressBar, so
 * getRoot() and pbWeb return the same view and bind does no id lookups.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmebex.libcore.R;

public final class LayoutWebProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same instance as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ProgressBar pbWeb;

  private LayoutWebProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar pbWeb) {
    this.rootView = rootView;
    this.pbWeb = pbWeb;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_web_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebProgressBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null view would otherwise pass the cast and yield a binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ProgressBar, for example when bind is handed
    // a view from another layout.
    ProgressBar pbWeb = (ProgressBar) rootView;

    return new LayoutWebProgressBinding((ProgressBar) rootView, pbWeb);
  }
}
