/*
 * Keeps the character translation screen in step with its CharacterTranslationViewModel. Four
 * ObservableField<String> values supply the original and translated text and two name labels, and
 * four click listeners come straight from the model. Changes are recorded as bits in mDirtyFlags
 * by invalidateAll, setViewModel or onFieldChange, and each of these then asks for a rebind.
 * executeBindings later takes the bits, reads only the values whose bits are set, registers for
 * changes on the current observable fields and writes the matching views. Every update of
 * mDirtyFlags in these methods is made while holding this binding's lock.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragCharacterTranslationBindingImpl extends FragCharacterTranslationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 9 to 19 are
        // views found only by their id. Slots 0 to 8 are the views that receive bound values, and
        // these are located through tags set in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.il_title, 9);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 10);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 11);
        sViewsWithIds.put(R.id.llc_image_translation_top, 12);
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.tv_ds_orginal, 14);
        sViewsWithIds.put(R.id.nl_original, 15);
        sViewsWithIds.put(R.id.cl_yiwen, 16);
        sViewsWithIds.put(R.id.tv_ds_translation, 17);
        sViewsWithIds.put(R.id.nl_translation, 18);
        sViewsWithIds.put(R.id.cl_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id yet still receive values. Slots 3 and 5 get the copy listeners and a
     * visibility, and slots 4 and 6 get the original and translated text.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Finds all 20 views in one walk over the hierarchy and hands the array to the private
     * constructor.
     */
    public FragCharacterTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragCharacterTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observable slots, one for each ObservableField that executeBindings registers
        // (indices 0 to 3 in onFieldChange). The casts take each public field from its fixed slot
        // in the array.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a bound view has been mapped, its locating tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvExportOrginal.setTag(null);
        this.tvExportTranslation.setTag(null);
        this.tvImageTranslationDst.setTag(null);
        this.tvImageTranslationSrc.setTag(null);
        // Only the root keeps a tag, and it points back to this binding so that bind can find the
        // binding again from the view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all branches run. Assigning instead of OR-ing drops the narrower bits, which
                // 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending, and that includes the all-ones
            // value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts, and it is the same id that setViewModel
        // reports to property listeners. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterTranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterTranslationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every branch mask in executeBindings, so a new model refreshes
            // all views, listeners and observable registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is orginalTxt, 1 is
        // originalName, 2 is translateTxt and 3 is translationName. Returning true lets the base
        // class schedule a rebind, and returning false does not.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrginalTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTranslateTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTranslationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrginalTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelOrginalTxt, int fieldId) {
        // Only field id 0, which ObservableField reports when its value is set, marks the value
        // dirty. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the branches masked by 0x31: the original text, the
                    // visibility of its copy view and whether tvExportOrginal is enabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalName(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x32 branches, which set the text of
                    // tvImageTranslationSrc.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslateTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the 0x34 branches: the translated text, the visibility of its
                    // copy view and whether tvExportTranslation is enabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslationName(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 branch, which sets tvImageTranslationDst.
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
            // Takes and clears the flags together under the lock. A change that arrives during
            // this pass therefore sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOriginalNameGet = null;
        java.lang.String viewModelTranslateTxtGet = null;
        java.lang.String viewModelOrginalTxtGet = null;
        java.lang.String viewModelTranslationNameGet = null;
        com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterTranslationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrginalTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginalName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslateTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslationName = null;
        boolean viewModelOrginalTxtIsEmptyViewModelOrginalTxtGet = false;
        boolean viewModelTranslateTxtIsEmptyViewModelTranslateTxtGet = false;
        boolean viewModelOrginalTxtNotEmpty = false;
        boolean viewModelTranslateTxtNotEmpty = false;
        int viewModelOrginalTxtIsEmptyViewModelOrginalTxtGetViewGONEViewVISIBLE = 0;
        int viewModelTranslateTxtIsEmptyViewModelTranslateTxtGetViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelExportTranslationClick = null;
        android.view.View.OnClickListener viewModelExportOriginalClick = null;
        android.view.View.OnClickListener viewModelCopyOriginalClick = null;
        android.view.View.OnClickListener viewModelCopyTranslateClick = null;

        // The first phase only reads values from the model. Views are written in the second phase
        // below, under the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Listeners are read again only when the model itself changes (0x10) or on a full
            // refresh (0x20), never on a text change. With a null model all four stay null, so the
            // second phase removes any click listeners an earlier model set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyTranslateClick
                        viewModelCopyTranslateClick = viewModel.getCopyTranslateClick();
                        // read viewModel.exportTranslationClick
                        viewModelExportTranslationClick = viewModel.getExportTranslationClick();
                        // read viewModel.copyOriginalClick
                        viewModelCopyOriginalClick = viewModel.getCopyOriginalClick();
                        // read viewModel.exportOriginalClick
                        viewModelExportOriginalClick = viewModel.getExportOriginalClick();
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orginalTxt
                        viewModelOrginalTxt = viewModel.getOrginalTxt();
                    }
                    // Registers slot 0 on the current orginalTxt, or drops the old registration
                    // when it is null. Later set calls on that field then come back through
                    // onFieldChange as bit 0x1.
                    updateRegistration(0, viewModelOrginalTxt);

                    if (viewModelOrginalTxt != null) {
                        // read viewModel.orginalTxt.get()
                        viewModelOrginalTxtGet = viewModelOrginalTxt.get();
                    }

                    // read TextUtils.isEmpty(viewModel.orginalTxt.get())
                    viewModelOrginalTxtIsEmptyViewModelOrginalTxtGet = android.text.TextUtils.isEmpty(viewModelOrginalTxtGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOrginalTxtIsEmptyViewModelOrginalTxtGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !TextUtils.isEmpty(viewModel.orginalTxt.get())
                    viewModelOrginalTxtNotEmpty = !viewModelOrginalTxtIsEmptyViewModelOrginalTxtGet;
                    // read TextUtils.isEmpty(viewModel.orginalTxt.get()) ? View.GONE : View.VISIBLE
                    viewModelOrginalTxtIsEmptyViewModelOrginalTxtGetViewGONEViewVISIBLE = ((viewModelOrginalTxtIsEmptyViewModelOrginalTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalName
                        viewModelOriginalName = viewModel.getOriginalName();
                    }
                    // Slot 1 follows the same pattern for originalName. A null model or field
                    // leaves the label text null.
                    updateRegistration(1, viewModelOriginalName);

                    if (viewModelOriginalName != null) {
                        // read viewModel.originalName.get()
                        viewModelOriginalNameGet = viewModelOriginalName.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.translateTxt
                        viewModelTranslateTxt = viewModel.getTranslateTxt();
                    }
                    // Slot 2 tracks translateTxt. The emptiness check below mirrors the original
                    // text branch and feeds the 0x34 view updates.
                    updateRegistration(2, viewModelTranslateTxt);

                    if (viewModelTranslateTxt != null) {
                        // read viewModel.translateTxt.get()
                        viewModelTranslateTxtGet = viewModelTranslateTxt.get();
                    }

                    // read TextUtils.isEmpty(viewModel.translateTxt.get())
                    viewModelTranslateTxtIsEmptyViewModelTranslateTxtGet = android.text.TextUtils.isEmpty(viewModelTranslateTxtGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTranslateTxtIsEmptyViewModelTranslateTxtGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !TextUtils.isEmpty(viewModel.translateTxt.get())
                    viewModelTranslateTxtNotEmpty = !viewModelTranslateTxtIsEmptyViewModelTranslateTxtGet;
                    // read TextUtils.isEmpty(viewModel.translateTxt.get()) ? View.GONE : View.VISIBLE
                    viewModelTranslateTxtIsEmptyViewModelTranslateTxtGetViewGONEViewVISIBLE = ((viewModelTranslateTxtIsEmptyViewModelTranslateTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.translationName
                        viewModelTranslationName = viewModel.getTranslationName();
                    }
                    updateRegistration(3, viewModelTranslationName);

                    if (viewModelTranslationName != null) {
                        // read viewModel.translationName.get()
                        viewModelTranslationNameGet = viewModelTranslationName.get();
                    }
            }
        }
        // Example: if orginalTxt is null or empty, TextUtils.isEmpty is true, so the copy view in
        // slot 3 becomes GONE, the text in slot 4 is cleared and tvExportOrginal is disabled. A
        // nonempty string such as "abc" makes the copy view VISIBLE and enables the export view.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelOrginalTxtIsEmptyViewModelOrginalTxtGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrginalTxtGet);
            this.tvExportOrginal.setEnabled(viewModelOrginalTxtNotEmpty);
        }
        // The copy views in slots 3 and 5 and both export views get their listeners here. A
        // disabled export view does not deliver clicks, so the text branches decide whether each
        // export can fire.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setOnClickListener(viewModelCopyOriginalClick);
            this.mboundView5.setOnClickListener(viewModelCopyTranslateClick);
            this.tvExportOrginal.setOnClickListener(viewModelExportOriginalClick);
            this.tvExportTranslation.setOnClickListener(viewModelExportTranslationClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The order of these blocks does not matter, because each one writes a different set
            // of view properties.
            this.mboundView5.setVisibility(viewModelTranslateTxtIsEmptyViewModelTranslateTxtGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTranslateTxtGet);
            this.tvExportTranslation.setEnabled(viewModelTranslateTxtNotEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageTranslationDst, viewModelTranslationNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageTranslationSrc, viewModelOriginalNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
