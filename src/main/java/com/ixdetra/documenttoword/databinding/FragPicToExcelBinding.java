/*
 * Declares the binding for frag_pic_to_excel: public final references to its RelativeLayout
 * contentRL and ImageView showImage, a PicToExcelViewModel slot, and static factories that inflate
 * or bind that layout. A subclass supplies both views through the constructor and implements
 * setViewModel.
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

public abstract class FragPicToExcelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout contentRL;
    @NonNull
    public final android.widget.ImageView showImage;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelViewModel mViewModel;

    /**
     * The subclass must pass the two views in this order.
     */
    protected FragPicToExcelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contentRL
        , android.widget.ImageView showImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRL = contentRL;
        this.showImage = showImage;
    }

    public abstract void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelViewModel viewmodel);
    @Nullable
    public com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragPicToExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPicToExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return ViewDataBinding.<FragPicToExcelBinding>inflateInternal(inflater, R.layout.frag_pic_to_excel, root, attachToRoot, component);
    }
    @NonNull
    public static FragPicToExcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPicToExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params.
        return ViewDataBinding.<FragPicToExcelBinding>inflateInternal(inflater, R.layout.frag_pic_to_excel, null, false, component);
    }
    @NonNull
    public static FragPicToExcelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPicToExcelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // frag_pic_to_excel.
        return (FragPicToExcelBinding)bind(component, view, R.layout.frag_pic_to_excel);
    }
}
