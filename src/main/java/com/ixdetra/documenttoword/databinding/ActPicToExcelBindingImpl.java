/*
 * Concrete binding for act_pic_to_excel with no binding expressions. It maps the layout's views
 * into a 16-slot array, hands them to the base constructor and keeps the root itself. Storing a
 * view model only records it, and executeBindings merely clears the dirty flags, so no view is
 * ever updated from the model.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.BR;
import com.ixdetra.documenttoword.R;

public class ActPicToExcelBindingImpl extends ActPicToExcelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids get slots 1 to 15 and slot 0 is the root, hence the 16 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rcTopView, 1);
        sViewsWithIds.put(R.id.sysView, 2);
        sViewsWithIds.put(R.id.il_title, 3);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 4);
        sViewsWithIds.put(R.id.barTitleEt, 5);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 6);
        sViewsWithIds.put(R.id.tv_main, 7);
        sViewsWithIds.put(R.id.rcBottomView, 8);
        sViewsWithIds.put(R.id.rcExportExcelTv, 9);
        sViewsWithIds.put(R.id.rcVp2, 10);
        sViewsWithIds.put(R.id.rcVp, 11);
        sViewsWithIds.put(R.id.rcBottomBarView, 12);
        sViewsWithIds.put(R.id.rcCurrentTv, 13);
        sViewsWithIds.put(R.id.df, 14);
        sViewsWithIds.put(R.id.iv, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActPicToExcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActPicToExcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, since nothing here observes a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any non-zero value keeps hasPendingBindings true
                // until executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel (id 7) is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel.PicToExcelViewModel ViewModel) {
        // Only stores the model: no dirty bit, property notification or rebind request follows, so
        // nothing on screen reacts.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
