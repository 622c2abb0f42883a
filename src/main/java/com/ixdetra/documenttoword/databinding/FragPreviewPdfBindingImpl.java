/*
 * Binds the PDF preview screen to a PreviewLocalPdfViewModel, keeping the toolbar title and the
 * selected-type text in step with two observable string fields. setViewModel or a change in either
 * field sets a bit in mDirtyFlags and schedules a pass. executeBindings then reads and clears the
 * bits, re-reads only the fields whose masks match, and writes the text. updateRegistration keeps
 * listeners on the current model's ObservableField objects, and those listeners reach
 * onFieldChange, which maps each slot back to its bit; every access to mDirtyFlags is under the
 * instance lock.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragPreviewPdfBindingImpl extends FragPreviewPdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids take slots 1 to 13 in order; the private constructor casts each slot to the
        // view type the parent expects.
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.cl_select, 3);
        sViewsWithIds.put(R.id.il_title, 4);
        sViewsWithIds.put(R.id.pdfViewPager, 5);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 6);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 7);
        sViewsWithIds.put(R.id.tool_bar_tv_title, 8);
        sViewsWithIds.put(R.id.tv_bottom_tips, 9);
        sViewsWithIds.put(R.id.tv_ds_formal, 10);
        sViewsWithIds.put(R.id.tv_select, 11);
        sViewsWithIds.put(R.id.tv_start_translation, 12);
        sViewsWithIds.put(R.id.tv_total_page, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragPreviewPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragPreviewPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches viewModel.title and slot 1 viewModel.selectTypeName,
        // the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both text masks (0xd and 0xe) include it, so the
                // first pass writes both texts.
                mDirtyFlags = 0x8L;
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
        // Only id 7 is taken; any other id returns false and the value is ignored.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewLocalPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewLocalPdfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so replacing the model refreshes the title and the
            // selected-type text.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that id 7 changed before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, which ObservableField sends when set replaces its value, marks the title
        // dirty; returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectTypeName, int fieldId) {
        // Same rule as the title, but it sets bit 0x2, which only the selected-type mask 0xe
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSelectTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectTypeName = null;
        // The model is read once, so a setViewModel call during the pass cannot mix two models in
        // one run.
        com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewLocalPdfViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. Example: a title change alone gives 0x1; 0x1 & 0xd =
            // 0x1, so the title is re-read, while 0x1 & 0xe = 0 leaves the selected-type text
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves slot 0's listener to the current title field, or drops it when that is
                    // null, so later edits reach onFieldChange.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTypeName
                        viewModelSelectTypeName = viewModel.getSelectTypeName();
                    }
                    updateRegistration(1, viewModelSelectTypeName);

                    if (viewModelSelectTypeName != null) {
                        // read viewModel.selectTypeName.get()
                        viewModelSelectTypeNameGet = viewModelSelectTypeName.get();
                    }
            }
        }
        // Repeats the title mask outside the read block; if the model or its field is null, the
        // title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolBarTvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, viewModelSelectTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.selectTypeName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
    //end
}
