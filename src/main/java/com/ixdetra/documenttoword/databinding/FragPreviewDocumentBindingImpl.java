/*
 * Keeps the frag_preview_document toolbar title equal to viewModel.ShowName and sets the export
 * view's click listener from the view model's exportFile. setViewModel and ShowName change
 * callbacks set bits in mDirtyFlags, as listed in the mapping at the end. executeBindings, run
 * after requestRebind, reads and clears those bits and updates only the views their masks select.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragPreviewDocumentBindingImpl extends FragPreviewDocumentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.il_title, 3);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 4);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 5);
        sViewsWithIds.put(R.id.rl_center, 6);
        // Slots 3 to 7 are found by id, and slots 0 to 2 (root, title, export text) come from
        // layout tags, so mapBindings uses eight slots.
        sViewsWithIds.put(R.id.cl_parent, 7);
    }

    public FragPreviewDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragPreviewDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is observer slot 0, used for ShowName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears these tags once the tagged views have been located.
        this.clRoot.setTag(null);
        this.toolBarTvTitle.setTag(null);
        this.tvExport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x6, so the first pass sets both the title
                // and the click listener.
                mDirtyFlags = 0x4L;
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
        // Only id 7 is accepted.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new view model refreshes the title and rereads the
            // export listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowName(androidx.databinding.ObservableField<java.lang.String> ViewModelShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x7. With dirtyFlags 0x1, 0x1 & 0x7 = 0x1 updates
                    // the title, while 0x1 & 0x6 = 0 leaves the click listener as it was.
                    mDirtyFlags |= 0x1L;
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
            // Takes and zeroes the flags under the lock, so bits set during the update survive to
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowName = null;
        com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewDocumentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelExportFileAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ShowName
                    viewModelShowName = viewModel.getShowName();
                }
                // Moves the slot 0 registration to the current ShowName field; null drops it.
                updateRegistration(0, viewModelShowName);


                if (viewModelShowName != null) {
                    // read viewModel.ShowName.get()
                    viewModelShowNameGet = viewModelShowName.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::exportFile
                        viewModelExportFileAndroidViewViewOnClickListener = viewModel.getExportFile();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolBarTvTitle, viewModelShowNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any earlier click handler.
            this.tvExport.setOnClickListener(viewModelExportFileAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ShowName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
