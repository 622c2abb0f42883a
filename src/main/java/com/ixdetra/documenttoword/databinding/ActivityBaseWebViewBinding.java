/*
 * Exposes the views of the activity_base_web_view layout, including the nested toolbar binding
 * from an included layout, along with a BaseWebViewModel slot and static factories. The inflate
 * overloads end in inflateInternal with this layout id, and bind goes through the base bind. The
 * concrete subclass fills the fields and implements setViewModel.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.web.BaseWebViewModel;
import com.jalmebex.libcore.databinding.BindNoBackSysToolBarBinding;
import com.jalmebex.widget.ProgressWebView;

public abstract class ActivityBaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llRoot;
    /**
     * A binding rather than a view, so callers reach the toolbar's views through this object's own
     * fields.
     */
    @NonNull
    public final BindNoBackSysToolBarBinding toolBarWeb;
    @NonNull
    public final AppCompatImageView viewSys;
    @NonNull
    public final ProgressWebView webview;
    /**
     * Stays null until a setViewModel call on the subclass stores a model.
     */
    @Bindable
    protected BaseWebViewModel mViewModel;

    /**
     * Receives views and the nested binding already located by the subclass; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat llRoot, BindNoBackSysToolBarBinding toolBarWeb,
        AppCompatImageView viewSys, ProgressWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.toolBarWeb = toolBarWeb;
        this.viewSys = viewSys;
        this.webview = webview;
    }

    public abstract void setViewModel(@Nullable BaseWebViewModel viewModel);

    @Nullable
    public BaseWebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so this overload and the four-argument one share
        // one inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and detached; the caller must add the returned root view to a
        // container.
        return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, null, false, component);
    }

    /**
     * Wraps an already inflated activity_base_web_view tree; the cast in the two-argument form
     * holds only for views from that layout.
     */
    public static ActivityBaseWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseWebViewBinding)bind(component, view, R.layout.activity_base_web_view);
    }
}
