/*
 * Declares the binding for the frag_mine layout: public final references to its eleven views, a
 * MineViewModel slot, and static factories that inflate or bind that layout. A subclass receives
 * the views through the constructor and implements setViewModel. Callers get an instance through
 * inflate or bind rather than by calling a constructor.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public abstract class FragMineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBuyVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopBg;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView riHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlTqData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvId;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns whatever was
     * last stored.
     */
    @Bindable
    protected com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel mViewModel;
    @NonNull
    public final androidx.core.widget.NestedScrollView viewRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llcVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVip;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVipArrow;

    /**
     * The parameters follow a different order from the field declarations. A subclass must pass
     * each view in this parameter order, since several views share a type and a swap would still
     * compile.
     */
    protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBuyVip
        , androidx.appcompat.widget.AppCompatImageView ivTopBg
        , androidx.appcompat.widget.AppCompatImageView ivVip
        , androidx.appcompat.widget.AppCompatImageView ivVipArrow
        , androidx.appcompat.widget.LinearLayoutCompat llcVip
        , com.makeramen.roundedimageview.RoundedImageView riHead
        , androidx.recyclerview.widget.RecyclerView rlTqData
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srRefresh
        , androidx.appcompat.widget.AppCompatTextView tvId
        , androidx.appcompat.widget.AppCompatTextView tvVip
        , androidx.core.widget.NestedScrollView viewRoot
    ) {
        // _localFieldCount is the number of observable slots that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBuyVip = ivBuyVip;
        this.ivTopBg = ivTopBg;
        this.ivVip = ivVip;
        this.ivVipArrow = ivVipArrow;
        this.llcVip = llcVip;
        this.riHead = riHead;
        this.rlTqData = rlTqData;
        this.srRefresh = srRefresh;
        this.tvId = tvId;
        this.tvVip = tvVip;
        this.viewRoot = viewRoot;
    }

    /**
     * Implementations store the model and mark the binding for a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel viewmodel);
    @Nullable
    public com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
    }
    @NonNull
    public static FragMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from frag_mine.
        return (FragMineBinding)bind(component, view, R.layout.frag_mine);
    }
}
