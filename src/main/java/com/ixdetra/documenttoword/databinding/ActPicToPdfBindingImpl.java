/*
 * Concrete binding for act_pic_to_pdf: it scans the inflated tree once, fills the parent's view
 * fields from the resulting array, and keeps a dirty-flag word guarded by the instance lock. No
 * layout expression reads anything, so a rebind only clears the flags and setViewModel only stores
 * the reference. The sequence is constructor, then invalidateAll scheduling a rebind, then
 * executeBindings clearing the flags.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.PicToPDFViewModel;

public class ActPicToPdfBindingImpl extends ActPicToPdfBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids fill slots 1 to 16 and the array needs 17 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcTopView, 1);
        sViewsWithIds.put(R.id.sysView, 2);
        sViewsWithIds.put(R.id.il_title, 3);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 4);
        sViewsWithIds.put(R.id.barTitleEt, 5);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 6);
        sViewsWithIds.put(R.id.tv_main, 7);
        sViewsWithIds.put(R.id.rcBottomView, 8);
        sViewsWithIds.put(R.id.rcDiscernTv, 9);
        sViewsWithIds.put(R.id.pdfViewPager, 10);
        sViewsWithIds.put(R.id.rcVp2, 11);
        sViewsWithIds.put(R.id.rcVp, 12);
        sViewsWithIds.put(R.id.rcBottomBarView, 13);
        sViewsWithIds.put(R.id.rcCurrentTv, 14);
        sViewsWithIds.put(R.id.df, 15);
        sViewsWithIds.put(R.id.iv, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActPicToPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and stores each view listed in sViewsWithIds in its
        // slot; the 17 must stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActPicToPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count: nothing is watched, so onFieldChange never has
        // work. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root, which is what a later bind call on the same view finds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // Only variable id 7 is routed to setViewModel; any other id returns false and leaves the
        // binding unchanged.
        if (7 == variableId) {
            setViewModel((PicToPDFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PicToPDFViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the model,
        // so no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings uses, so a check from another
            // thread never sees a half-done update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
