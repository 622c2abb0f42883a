/*
 * Gives typed access to the activity_char_rec views, including the nested edit-bar binding, along
 * with a CharRecViewModel slot and static factories. The inflate overloads forward to
 * inflateInternal with that layout id, and bind forwards to the base bind. The concrete subclass
 * supplies the field values and the setViewModel body, after which callers read the fields
 * directly.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel;

/**
 * Abstract; a subclass fills each final field exactly once in the constructor.
 */
public abstract class ActivityCharRecBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout crBottomBarView;
    @NonNull
    public final LinearLayout crBottomView;
    @NonNull
    public final TextView crCopyTv;
    @NonNull
    public final TextView crCurrentTv;
    @NonNull
    public final TextView crProofreadTv;
    @NonNull
    public final TextView crSubmitTv;
    @NonNull
    public final LinearLayout crTopView;
    @NonNull
    public final TextView crTranslateTv;
    @NonNull
    public final ViewPager crVp;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View sysView;
    /**
     * A binding rather than a view: the title bar's own views are reached through its fields.
     */
    @NonNull
    public final BindSysEditBarBinding titleBar;
    /**
     * Remains null until setViewModel on the subclass assigns it.
     */
    @Bindable
    protected CharRecViewModel mViewModel;

    /**
     * The parameter order must match the subclass's argument order; several parameters share the
     * type TextView, so swapping them would still compile but wire the wrong views.
     */
    protected ActivityCharRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout crBottomBarView, LinearLayout crBottomView, TextView crCopyTv,
        TextView crCurrentTv, TextView crProofreadTv, TextView crSubmitTv,
        LinearLayout crTopView, TextView crTranslateTv, ViewPager crVp, View sysView,
        BindSysEditBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crBottomBarView = crBottomBarView;
        this.crBottomView = crBottomView;
        this.crCopyTv = crCopyTv;
        this.crCurrentTv = crCurrentTv;
        this.crProofreadTv = crProofreadTv;
        this.crSubmitTv = crSubmitTv;
        this.crTopView = crTopView;
        this.crTranslateTv = crTranslateTv;
        this.crVp = crVp;
        this.sysView = sysView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable CharRecViewModel viewModel);

    @Nullable
    public CharRecViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCharRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; it forwards so that every inflate ends in one
        // inflateInternal call with R.layout.activity_char_rec.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCharRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCharRecBinding>inflateInternal(inflater, R.layout.activity_char_rec, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCharRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCharRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the root detached and without parent layout params.
        return ViewDataBinding.<ActivityCharRecBinding>inflateInternal(inflater, R.layout.activity_char_rec, null, false, component);
    }

    /**
     * Attaches a binding to a view tree already inflated from activity_char_rec.
     */
    public static ActivityCharRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCharRecBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_char_rec.
        return (ActivityCharRecBinding)bind(component, view, R.layout.activity_char_rec);
    }
}
