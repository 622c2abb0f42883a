/*
 * Keeps the frag_preview_character views in step with a PreviewCharacterSingleViewModel. The edit
 * text shows data.showResultInfo and writes edits back to it, and the drag layout's visibility
 * follows parentViewModel.openJiaoDui. Observable callbacks and setViewModel record which inputs
 * changed as bits in mDirtyFlags: 0x1 openJiaoDui, 0x2 the data object, 0x4 the view model, 0x8
 * data field 6, and 0x10 full invalidation. requestRebind later runs executeBindings, which takes
 * and clears those bits under the lock and refreshes only the views whose mask they hit.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixdetra.documenttoword.R;

public class FragPreviewCharacterBindingImpl extends FragPreviewCharacterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_content, 3);
        sViewsWithIds.put(R.id.ns_center, 4);
        sViewsWithIds.put(R.id.v_top, 5);
        // Views at slots 3 to 6 are found by id. Slots 0, 1 and 2 (root, etData, dragLayout) are
        // found through layout tags, so mapBindings uses seven slots.
        sViewsWithIds.put(R.id.uc_view, 6);
    }
    /**
     * This is the write-back half of the edit text's two-way binding. It is installed only on a
     * full invalidation and copies the current text into viewModel.data.showResultInfo.
     */
    private InverseBindingListener etDataandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.data.showResultInfo
            //         is viewModel.data.setShowResultInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etData);
            // localize variables for thread safety
            // viewModel
            com.ixdetra.documenttoword.mvvm.characterrecognition.PreviewCharacterSingleViewModel viewModel = mViewModel;
            // viewModel.data
            com.jalmebex.libcore.database.entity.OriginalImgInfo viewModelData = null;
            // viewModel != null, then viewModel.data != null
            boolean viewModelDataJavaLangObjectNull = false;



            // If the view model or its data is null, the edit is dropped rather than stored
            // anywhere.
            viewModelDataJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDataJavaLangObjectNull) {


                viewModelData = viewModel.getData();

                viewModelDataJavaLangObjectNull = (viewModelData) != (null);
                if (viewModelDataJavaLangObjectNull) {




                    viewModelData.setShowResultInfo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragPreviewCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragPreviewCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 (openJiaoDui) and 1 (data), which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.jalmebex.widget.drag.DragSlopLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yalantis.ucrop.view.UCropView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the lookup tags now that the tagged views have been located.
        this.dragLayout.setTag(null);
        this.etData.setTag(null);
        this.nsParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 falls inside every mask in
                // executeBindings. The first pass therefore sets the text, the visibility and the
                // text watcher.
                mDirtyFlags = 0x10L;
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
        // Only id 7 is handled; other ids return false.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.characterrecognition.PreviewCharacterSingleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.characterrecognition.PreviewCharacterSingleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits both the text and the visibility masks but not the watcher mask: 0x4 &
            // 0x1e = 0x4, 0x4 & 0x15 = 0x4, 0x4 & 0x10 = 0. A new view model therefore refreshes
            // values without reinstalling the watcher.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id 7 that setVariable routes here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for openJiaoDui, 1 for
        // data.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParentViewModelOpenJiaoDui((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelData((com.jalmebex.libcore.database.entity.OriginalImgInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParentViewModelOpenJiaoDui(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelParentViewModelOpenJiaoDui, int fieldId) {
        // Field id 0 means the whole observable changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(com.jalmebex.libcore.database.entity.OriginalImgInfo ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any bits flagged while the views update, so
            // they trigger the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelParentViewModelOpenJiaoDuiGetBooleanVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDataShowResultInfo = null;
        com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterRecognitionViewModel viewModelParentViewModel = null;
        com.ixdetra.documenttoword.mvvm.characterrecognition.PreviewCharacterSingleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelParentViewModelOpenJiaoDui = null;
        com.jalmebex.libcore.database.entity.OriginalImgInfo viewModelData = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelParentViewModelOpenJiaoDuiGetBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                // Re-registers slot 1 on the current data object each pass, so a replaced data
                // object is watched instead of the old one; null removes the registration.
                updateRegistration(1, viewModelData);

                    if (viewModelData != null) {
                        // read viewModel.data.showResultInfo
                        viewModelDataShowResultInfo = viewModelData.getShowResultInfo();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.parentViewModel
                    viewModelParentViewModel = viewModel.getParentViewModel();
                }


                if (viewModelParentViewModel != null) {
                    // read viewModel.parentViewModel.openJiaoDui
                    viewModelParentViewModelOpenJiaoDui = viewModelParentViewModel.getOpenJiaoDui();
                }
            // Does the same registration for slot 0, so openJiaoDui changes keep reaching
            // onFieldChange.
            updateRegistration(0, viewModelParentViewModelOpenJiaoDui);


                // safeUnbox turns a missing observable or a null value into false.
                androidDatabindingViewDataBindingSafeUnboxViewModelParentViewModelOpenJiaoDuiGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParentViewModelOpenJiaoDui != null ? viewModelParentViewModelOpenJiaoDui.get() : null);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelParentViewModelOpenJiaoDuiGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // True yields VISIBLE and false yields INVISIBLE, including when there is no parent
            // view model. This is computed on every pass but applied only under mask 0x15.
            if(androidDatabindingViewDataBindingSafeUnboxViewModelParentViewModelOpenJiaoDuiGetBoolean) {
                viewModelParentViewModelOpenJiaoDuiGetBooleanVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
            else {
                viewModelParentViewModelOpenJiaoDuiGetBooleanVisibleViewGONEViewVISIBLE = android.view.View.INVISIBLE;
            }
        if ((dirtyFlags & 0x15L) != 0) {

            this.dragLayout.setVisibility(viewModelParentViewModelOpenJiaoDuiGetBooleanVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Applied under mask 0x1e; a null view model or null data passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etData, viewModelDataShowResultInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation (0x10). Passing null for the three callbacks leaves
            // just the write-back listener attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDataandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
