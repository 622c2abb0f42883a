/*
 * Binds the local PDF list layout to an ExamplePdfToWordViewModel: the search path text, the
 * visibility of the searching bar and of the empty image, and the RecyclerView's items. Setting
 * the view model, or a change in one of its three observables, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes those bits and updates only the views they affect. The
 * constructor maps the inflated views, then calls invalidateAll so the first pass binds
 * everything, including the linear layout manager, which is set only on a full pass. Flag access
 * is synchronized on the binding, so flag updates and the snapshot in executeBindings don't
 * interleave.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragLocalPdfListBindingImpl extends FragLocalPdfListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 8 of the bindings array; slots 0 to 4 hold views found
        // without these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRelativeLayout_title, 5);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 6);
        sViewsWithIds.put(R.id.tool_bar_tv_title, 7);
        sViewsWithIds.put(R.id.tool_bar_title_right, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public FragLocalPdfListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which mapBindings fills from the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragLocalPdfListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration uses below: 0 for the search
        // path, 1 for isSearching, 2 for items. The views go in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags drops the markers used to locate the views, so the tag is free for
        // other code.
        this.clSearch.setTag(null);
        this.ivEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It can replace any earlier bits because every mask
                // tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable doesn't belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel ViewModel) {
        // The field is written before the flag so the next pass reads the new model. Bit 0x8
        // reruns every value block and re-registers the new model's observables, but it doesn't
        // reset the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchingFilePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearching((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchingFilePath(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchingFilePath, int fieldId) {
        // Only fieldId 0, the base class's id for a whole-object change, marks the search path
        // dirty. Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearching(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSearching, int fieldId) {
        // Bit 0x2 reruns only the isSearching block and the clSearch visibility update.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x4 reruns the items block, the empty image visibility and the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that lands during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchingFilePathGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchingFilePath = null;
        java.lang.Boolean viewModelIsSearchingGet = null;
        androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel> viewModelItems = null;
        com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel viewModel = mViewModel;
        int viewModelItemsSize = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSearching = null;
        boolean viewModelItemsSizeI0 = false;
        int viewModelItemsSizeI0ViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel> viewModelItemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchingGet0 = false;
        int viewModelIsSearchingInt8 = 0;

        // 0x1f covers all five input bits. Each inner mask joins one observable's bit to the
        // view-model bit (0x8) and the full-rebind bit (0x10), e.g. 0x19 = 0x10 | 0x8 | 0x1 for
        // the search path.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchingFilePath
                    viewModelSearchingFilePath = viewModel.getSearchingFilePath();
                }
                // Moves slot 0's listener to the current observable. With a null view model it
                // passes null, and the slot is unregistered.
                updateRegistration(0, viewModelSearchingFilePath);

                // With no view model or no field, the text stays null.
                if (viewModelSearchingFilePath != null) {
                    // read viewModel.searchingFilePath.get()
                    viewModelSearchingFilePathGet = viewModelSearchingFilePath.get();
                }
            }
            // A null isSearching field or a null value unboxes to false, which gives GONE for
            // clSearch; true gives VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSearching
                    viewModelIsSearching = viewModel.isSearching();
                }
                updateRegistration(1, viewModelIsSearching);

                if (viewModelIsSearching != null) {
                    // read viewModel.isSearching.get()
                    viewModelIsSearchingGet = viewModelIsSearching.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearching.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchingGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchingGet);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchingGet0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearching.get()) ? View.VISIBLE : View.GONE
                    viewModelIsSearchingInt8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchingGet0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: removing the last item sets 0x4 through onChangeViewModelItems, so only
            // this block and its view updates run. Size 0 makes ivEmpty VISIBLE, and the adapter
            // gets the empty list. A null view model also gives size 0 and shows the empty image.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Registering the list makes adds and removes mark 0x4. itemBinding is not
                // observed and is only read when this block runs.
                updateRegistration(2, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.size
                    viewModelItemsSize = viewModelItems.size();
                }

                // read viewModelItemsSize == 0
                viewModelItemsSizeI0 = (viewModelItemsSize) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelItemsSizeI0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModelItemsSize == 0 ? View.VISIBLE : View.GONE
                    viewModelItemsSizeI0ViewVISIBLEViewGONE = (viewModelItemsSizeI0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelItemsLayoutLinearRecyclerViewLayoutManager = null;
        // Views are updated only after all values are read, each under the same mask that computed
        // its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clSearch.setVisibility(viewModelIsSearchingInt8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivEmpty.setVisibility(viewModelItemsSizeI0ViewVISIBLEViewGONE);
            // Hands the RecyclerView the item binding and the list. The four nulls leave the
            // library's optional arguments at their defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchingFilePathGet);
        }
        // Only a full rebind sets the layout manager, so a new one is created after construction
        // or invalidateAll, not on every list or model change.
        if ((dirtyFlags & 0x10L) != 0) {

            viewModelItemsLayoutLinearRecyclerViewLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            this.mboundView3.setLayoutManager(viewModelItemsLayoutLinearRecyclerViewLayoutManager.create(this.mboundView3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
