/*
 * Typed access to the eight views of the layout_common_message layout: a title, a content text, an
 * editable content field inside a rounded frame, two buttons, and their two linear containers. The
 * static inflate and bind factories hand the layout id to ViewDataBinding, which builds a concrete
 * subclass such as LayoutCommonMessageBindingImpl and returns it under this abstract type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() so callers
 * need not supply one.
 */
package com.jalmebex.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.jalmebex.libcore.R;

public abstract class LayoutCommonMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEnd;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RoundFrameLayout rflContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass views already located from the inflated hierarchy, plus the count of
   * observable local fields that the base class tracks; the fields are final, so these references
   * are fixed for the binding's lifetime.
   */
  protected LayoutCommonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnEnd, AppCompatTextView btnStart, AppCompatEditText etContent,
      LinearLayoutCompat llCenter, LinearLayoutCompat llRoot, RoundFrameLayout rflContent,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.etContent = etContent;
    this.llCenter = llCenter;
    this.llRoot = llRoot;
    this.rflContent = rflContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; when attachToRoot is true the inflated layout is
    // added to root, which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and wraps it in its binding, so the result's views
    // all come from this one layout.
    return ViewDataBinding.<LayoutCommonMessageBinding>inflateInternal(inflater, R.layout.layout_common_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root's layout_ attributes have no parent to resolve
    // against until the caller adds the view somewhere.
    return ViewDataBinding.<LayoutCommonMessageBinding>inflateInternal(inflater, R.layout.layout_common_message, null, false, component);
  }

  public static LayoutCommonMessageBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must be the root of this layout for the binding
    // lookup to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (LayoutCommonMessageBinding)bind(component, view, R.layout.layout_common_message);
  }
}
