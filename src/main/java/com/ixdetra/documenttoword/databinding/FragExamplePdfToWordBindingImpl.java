/*
 * Binds the address field of the example PDF-to-Word screen in both directions to the
 * downloadAddress ObservableField of ExamplePdfToWordViewModel. In the model-to-view direction,
 * changes flagged in mDirtyFlags lead executeBindings to put the field's value into
 * etInputAddress. In the view-to-model direction, a text watcher installed on the first full bind
 * calls an inverse listener, and that listener writes the edited text back into the field. A write
 * from the view notifies the field, which flags the text for a rebind. The setText adapter then
 * leaves the view alone because the text is already the same, so the loop stops.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragExamplePdfToWordBindingImpl extends FragExamplePdfToWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are views found only by their id. Slot 1, the address input, and slot 0,
        // the root, are located through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 3);
        sViewsWithIds.put(R.id.tv_single_tips, 4);
        sViewsWithIds.put(R.id.iv_example, 5);
        sViewsWithIds.put(R.id.tv_ds_document, 6);
        sViewsWithIds.put(R.id.tv_phone_import, 7);
        sViewsWithIds.put(R.id.tv_ds_download, 8);
        sViewsWithIds.put(R.id.tv_download_file, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etInputAddress. It copies the current text into
        // viewModel.downloadAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.downloadAddress.get()
            //         is viewModel.downloadAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputAddress);
            // localize variables for thread safety
            // viewModel
            com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel viewModel = mViewModel;
            // viewModel.downloadAddress != null
            boolean viewModelDownloadAddressJavaLangObjectNull = false;
            // viewModel.downloadAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelDownloadAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If no model is set, or the model has no downloadAddress, the typed text is dropped
            // and the model stays unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDownloadAddress = viewModel.getDownloadAddress();

                viewModelDownloadAddressJavaLangObjectNull = (viewModelDownloadAddress) != (null);
                if (viewModelDownloadAddressJavaLangObjectNull) {

                    viewModelDownloadAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragExamplePdfToWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 10 views in one walk over the hierarchy and passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragExamplePdfToWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for downloadAddress.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The mapped views lose their locating tags, and setRootTag lets bind find this binding
        // from the root later.
        this.etInputAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Only this bit installs the text watcher, so the
                // watcher is attached on the first pass after construction and again after any
                // later invalidateAll.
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
        // 7 is the only accepted variable id, and it matches the id that setViewModel reports. Any
        // other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new model reregisters slot 0 and rewrites the
            // address text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadAddress, int fieldId) {
        // Only field id 0, sent when the field's value is set, marks the text dirty through bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Takes and clears the flags under the lock, so changes made during this pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadAddressGet = null;
        com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadAddress = null;

        // Any of the three bits applies: a field change (0x1), a new model (0x2) or a full refresh
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadAddress
                        viewModelDownloadAddress = viewModel.getDownloadAddress();
                    }
                    // Moves the slot 0 listener to the current field. When the model or the field
                    // is null, the old registration is dropped.
                    updateRegistration(0, viewModelDownloadAddress);

                    if (viewModelDownloadAddress != null) {
                        // read viewModel.downloadAddress.get()
                        viewModelDownloadAddressGet = viewModelDownloadAddress.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after the user types "a", the inverse listener sets downloadAddress to "a",
            // which marks bit 0x1. This setText then finds the same text and does not change the
            // view, so the cursor and the watcher are not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputAddress, viewModelDownloadAddressGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                    // Only the after-change callback is used, and it feeds the inverse listener
                    // that writes back to the model.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputAddress, null, null, null, etInputAddressandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
