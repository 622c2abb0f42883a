/*
 * Holds typed references to the views of the act_pic_to_pdf layout, plus a PicToPDFViewModel slot,
 * and offers static factories that create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the base bind with
 * the same id. A concrete subclass supplies the constructor arguments and the setViewModel body.
 * Callers obtain a binding from inflate or bind, then read its view fields directly.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.PicToPDFViewModel;
import com.flyco.roundview.RoundTextView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

/**
 * Abstract, so the subclass returned by inflateInternal or bind provides setViewModel; each public
 * final view field is assigned once in the constructor and never changes afterwards.
 */
public abstract class ActPicToPdfBinding extends ViewDataBinding {
    @NonNull
    public final TextView barTitleEt;
    @NonNull
    public final RelativeLayout df;
    @NonNull
    public final RelativeLayout ilTitle;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final PDFViewPager pdfViewPager;
    @NonNull
    public final RelativeLayout rcBottomBarView;
    @NonNull
    public final LinearLayout rcBottomView;
    @NonNull
    public final TextView rcCurrentTv;
    @NonNull
    public final TextView rcDiscernTv;
    @NonNull
    public final LinearLayout rcTopView;
    @NonNull
    public final ViewPager rcVp;
    @NonNull
    public final ViewPager2 rcVp2;
    @NonNull
    public final AppCompatImageView sysView;
    @NonNull
    public final ImageView toolBarIvBack;
    @NonNull
    public final TextView toolBarTitleRightIv;
    @NonNull
    public final RoundTextView tvMain;
    @Bindable
    protected PicToPDFViewModel mViewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable fields it must track for change listeners.
     */
    protected ActPicToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView barTitleEt, RelativeLayout df, RelativeLayout ilTitle, ImageView iv,
        PDFViewPager pdfViewPager, RelativeLayout rcBottomBarView, LinearLayout rcBottomView,
        TextView rcCurrentTv, TextView rcDiscernTv, LinearLayout rcTopView, ViewPager rcVp,
        ViewPager2 rcVp2, AppCompatImageView sysView, ImageView toolBarIvBack,
        TextView toolBarTitleRightIv, RoundTextView tvMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barTitleEt = barTitleEt;
        this.df = df;
        this.ilTitle = ilTitle;
        this.iv = iv;
        this.pdfViewPager = pdfViewPager;
        this.rcBottomBarView = rcBottomBarView;
        this.rcBottomView = rcBottomView;
        this.rcCurrentTv = rcCurrentTv;
        this.rcDiscernTv = rcDiscernTv;
        this.rcTopView = rcTopView;
        this.rcVp = rcVp;
        this.rcVp2 = rcVp2;
        this.sysView = sysView;
        this.toolBarIvBack = toolBarIvBack;
        this.toolBarTitleRightIv = toolBarTitleRightIv;
        this.tvMain = tvMain;
    }

    public abstract void setViewModel(@Nullable PicToPDFViewModel viewModel);

    @Nullable
    public PicToPDFViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Resolves the app-wide default component and forwards, so both the three- and four-argument
     * overloads share the same inflateInternal call.
     */
    @NonNull
    public static ActPicToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPicToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_pic_to_pdf under root, attaching it only when
        // attachToRoot is true, and returns the binding object for that tree.
        return ViewDataBinding.<ActPicToPdfBinding>inflateInternal(inflater, R.layout.act_pic_to_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ActPicToPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPicToPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached and without parent
        // layout params; the caller must add it to a container.
        return ViewDataBinding.<ActPicToPdfBinding>inflateInternal(inflater, R.layout.act_pic_to_pdf, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActPicToPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPicToPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view; the cast holds
        // only if the view came from act_pic_to_pdf.
        return (ActPicToPdfBinding)bind(component, view, R.layout.act_pic_to_pdf);
    }
}
