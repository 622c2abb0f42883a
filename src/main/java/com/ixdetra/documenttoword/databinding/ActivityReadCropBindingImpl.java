/*
 * Concrete binding for the read-crop layout. It maps all 22 id'd views in one pass and passes them
 * to the abstract parent in declaration order. Its dirty-flag word controls the rebind cycle:
 * construction sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Setting the view model only stores the reference, and no observable fields are
 * tracked.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.viewmodel.ReadCropViewModel;

public class ActivityReadCropBindingImpl extends ActivityReadCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the array mapBindings fills, with slot 0 reserved for the
        // root, so ids use slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcTopView, 1);
        sViewsWithIds.put(R.id.sysView, 2);
        sViewsWithIds.put(R.id.il_title, 3);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 4);
        sViewsWithIds.put(R.id.barTitleEt, 5);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 6);
        sViewsWithIds.put(R.id.llc_image_translation_top, 7);
        sViewsWithIds.put(R.id.tv_image_translation_src, 8);
        sViewsWithIds.put(R.id.tv_image_translation_dst, 9);
        sViewsWithIds.put(R.id.iv_it_show_hide, 10);
        sViewsWithIds.put(R.id.fl_it_draw_hide, 11);
        sViewsWithIds.put(R.id.rcBottomView, 12);
        sViewsWithIds.put(R.id.rcLeftRotateTv, 13);
        sViewsWithIds.put(R.id.rcRightRotateTv, 14);
        sViewsWithIds.put(R.id.rcRestorePictureTv, 15);
        sViewsWithIds.put(R.id.rcDiscernTv, 16);
        sViewsWithIds.put(R.id.rcVp2, 17);
        sViewsWithIds.put(R.id.rcVp, 18);
        sViewsWithIds.put(R.id.rcBottomBarView, 19);
        sViewsWithIds.put(R.id.rcCurrentTv, 20);
        sViewsWithIds.put(R.id.df, 21);
        sViewsWithIds.put(R.id.iv, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReadCropBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root at index 0 plus the 22 ids registered above.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityReadCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields, in line with onFieldChange always returning
        // false. The indexes do not follow field order: bindings[17] is the ViewPager2 rcVp2 and
        // bindings[18] the ViewPager rcVp, matching their slots in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root before invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make hasPendingBindings true until executeBindings
                // zeroes the word.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; every other id is ignored and reported with
        // false.
        if (7 == variableId) {
            setViewModel((ReadCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReadCropViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind does nothing besides clearing the flags, since no binding expression here
            // reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
