/*
 * Declares the binding for frag_pic_to_pdf: one public final ImageView ptpeIv, a PicToPDFViewModel
 * slot, and static factories that inflate or bind that layout. A subclass passes in the view and
 * implements setViewModel. Callers get an instance through inflate or bind.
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

public abstract class FragPicToPdfBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ptpeIv;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.PicToPDFViewModel mViewModel;

    protected FragPicToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ptpeIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptpeIv = ptpeIv;
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.PicToPDFViewModel viewmodel);
    @Nullable
    public com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.PicToPDFViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragPicToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPicToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return ViewDataBinding.<FragPicToPdfBinding>inflateInternal(inflater, R.layout.frag_pic_to_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static FragPicToPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPicToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params.
        return ViewDataBinding.<FragPicToPdfBinding>inflateInternal(inflater, R.layout.frag_pic_to_pdf, null, false, component);
    }
    @NonNull
    public static FragPicToPdfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPicToPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // frag_pic_to_pdf.
        return (FragPicToPdfBinding)bind(component, view, R.layout.frag_pic_to_pdf);
    }
}
