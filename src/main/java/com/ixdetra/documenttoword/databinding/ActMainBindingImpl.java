/*
 * Binds act_main's tab bar to a MainActViewModel. The four observable Boolean fields and the view
 * model itself each own one bit in mDirtyFlags, and invalidateAll owns 0x20. Setting the view
 * model or a field change sets a bit and requests a rebind. executeBindings then snapshots the
 * bits and re-reads only the members whose masks match. It re-registers the observed fields and
 * pushes their values into the tab TextViews, the shared click listener and tvRename's enabled
 * state.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.BR;
import com.ixdetra.documenttoword.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions get slots 5 to 9. Slots 0 to 4 go to the root
        // and the four tagged views, which gives the 10-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.rg_main, 6);
        sViewsWithIds.put(R.id.cl_bottom_edit, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_export, 9);
    }

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used with updateRegistration (0 reNameEnabled, 1
        // homeSelect, 2 documentSelect, 3 mineSelect). Each bindings[n] cast must match the view
        // type at that slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The binding tags used to locate views are cleared on rlParent and tvRename, while the
        // three tabs get fixed string tags.
        this.rlParent.setTag(null);
        this.tvDocument.setTag("document");
        this.tvHome.setTag("home");
        this.tvMine.setTag("mine");
        this.tvRename.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; without it no view is filled until something changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x20 alone matches every mask in
                // executeBindings, so everything is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel (id 7) is accepted and other ids return false. A value that is not a
        // MainActViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new view model re-reads all members and moves the
            // field registrations to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReNameEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMineSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReNameEnabled(androidx.databinding.ObservableField<java.lang.Boolean> viewModelReNameEnabled, int fieldId) {
        // Only _all (0), which ObservableField.set reports, counts as a change; any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeSelect(androidx.databinding.ObservableField<java.lang.Boolean> viewModelHomeSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentSelect(androidx.databinding.ObservableField<java.lang.Boolean> viewModelDocumentSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineSelect(androidx.databinding.ObservableField<java.lang.Boolean> viewModelMineSelect, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: tabs get false, the
        // listener is null and tvRename is disabled.
        java.lang.Boolean viewModelReNameEnabledGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHomeSelect = null;
        boolean viewModelHomeSelectGetValue2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReNameEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDocumentSelect = null;
        boolean viewModelDocumentSelectGetValue4 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMineSelect = null;
        boolean viewModelMineSelectGetValue8 = false;

        // 0x3f covers every flag bit; each inner mask joins one field bit with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reNameEnabled
                        viewModelReNameEnabled = viewModel.getReNameEnabled();
                    }
                    // Pointing slot 0 at the current field drops the listener on a previous view
                    // model's field; a null field just unregisters.
                    updateRegistration(0, viewModelReNameEnabled);



                    if (viewModelReNameEnabled != null) {
                        // read viewModel.reNameEnabled.get()
                        viewModelReNameEnabledGet = viewModelReNameEnabled.get();
                    }
            }
            // Example: homeSelect.set(true) sets 0x2. The next pass passes only the 0x3f and 0x32
            // checks, re-reads homeSelect and calls setTextViewState(tvHome, true).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeSelect
                        viewModelHomeSelect = viewModel.homeSelect;
                    }
                    updateRegistration(1, viewModelHomeSelect);



                    if (viewModelHomeSelect != null) {
                        // read viewModel.homeSelect.get()
                        viewModelHomeSelectGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeSelect.get());
                    }
            }
            // onClickListener is a plain member with no observable slot, so it is re-read only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentSelect
                        viewModelDocumentSelect = viewModel.documentSelect;
                    }
                    updateRegistration(2, viewModelDocumentSelect);



                    if (viewModelDocumentSelect != null) {
                        // read viewModel.documentSelect.get()
                        viewModelDocumentSelectGetValue4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDocumentSelect.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mineSelect
                        viewModelMineSelect = viewModel.mineSelect;
                    }
                    updateRegistration(3, viewModelMineSelect);



                    if (viewModelMineSelect != null) {
                        // read viewModel.mineSelect.get()
                        viewModelMineSelectGetValue8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMineSelect.get());
                    }
            }
        }
        // All three tabs share the same listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvDocument.setOnClickListener(viewModelOnClickListener);
            this.tvHome.setOnClickListener(viewModelOnClickListener);
            this.tvMine.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel.setTextViewState(this.tvDocument, viewModelDocumentSelectGetValue4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel.setTextViewState(this.tvHome, viewModelHomeSelectGetValue2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel.setTextViewState(this.tvMine, viewModelMineSelectGetValue8);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false, which disables tvRename.
            this.tvRename.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReNameEnabledGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reNameEnabled
        flag 1 (0x2L): viewModel.homeSelect
        flag 2 (0x4L): viewModel.documentSelect
        flag 3 (0x8L): viewModel.mineSelect
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
