/*
 * Binds a record list screen's views to a RecordViewModel: the search box two ways, six click
 * listeners, the visibility of the edit, sort and view-type controls, and a RecyclerView's items,
 * layout manager and empty-state text. A change in any of the view model's five observable fields,
 * or a new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock, recomputes only the values whose bits are set, and
 * pushes them to the views. Text typed into etSearch flows back into viewModel.searchKey through
 * an inverse listener that is attached on each full pass.
 */
package com.ixdetra.documenttoword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public class FragRecordListBindingImpl extends FragRecordListBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by their view id and placed at the given slot of the binding
     * array; the other slots are filled from the binding tags on the views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_search, 11);
        sViewsWithIds.put(R.id.sr_refresh, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view shown only while the item list is empty; see the items block in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current etSearch text into viewModel.searchKey. If there is no view model or
        // it has no searchKey field, the typed text is dropped. Setting the field fires its change
        // callback, which through registration slot 4 sets bit 0x10 and causes the text to be
        // bound back to etSearch.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
            // viewModel
            com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKey = viewModel.getSearchKey();

                boolean viewModelSearchKeyJavaLangObjectNull = false;
                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    viewModelSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 13-entry array, slots 0 to 12, with the
     * views that take part in binding.
     */
    public FragRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable fields this binding can watch, local ids 0 to 4,
        // matching the cases in onFieldChange. The casts must follow the parameter order of the
        // parent constructor.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etSearch.setTag(null);
        this.ivOrder.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSeeType.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.rlData.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDsAll.setTag(null);
        this.tvSelectAll.setTag(null);
        // Stores this binding on the root view so later lookups on the same root return it.
        setRootTag(root);
        // Schedules the first full pass, which installs listeners, the text watcher and the layout
        // manager.
        invalidateAll();
    }

    /**
     * 0x40 is the full-refresh bit and is part of every mask tested in executeBindings, so one
     * pass recomputes everything. Assigning rather than OR-ing also replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags, since it has no included layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7, the same id announced in setViewModel, is accepted. Any other id returns
     * false and changes nothing. A value of the wrong type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every per-field mask, so the next pass rereads all fields and listeners
     * from the new model. A null model is accepted, and views then get default values: null
     * listeners, null text, an empty list and the grid branch. The rebind is scheduled, not run
     * here.
     */
    @Override
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Maps each registration slot to one dirty bit: 0 currentSeeType to 0x1, 1 items to 0x2, 2
     * selectTypeName to 0x4, 3 isEdit to 0x8, 4 searchKey to 0x10. A true result tells the base
     * class to request a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSeeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.jalmebex.libcore.mvvm.MultiItemViewModel<com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0, the whole-value change id; any other id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelCurrentSeeType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentSeeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.jalmebex.libcore.mvvm.MultiItemViewModel<com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking a snapshot and zeroing mDirtyFlags inside the lock means that a change arriving
     * during this pass sets a fresh bit and triggers another pass instead of being lost. All later
     * flag updates touch only the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel viewModel = mViewModel;
        // These locals keep their defaults (0, null, false) whenever the view model or one of its
        // fields is null, and those defaults are what reach the views.
        int viewModelIsGridViewIV = 0;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelIsGridViewAndroidxRecyclerviewWidgetRecyclerViewGridLayoutManagerLayoutManagerFactoryAndroidxRecyclerviewWidgetRecyclerViewLinearLayoutManagerLayoutManagerFactory = null;
        android.view.View.OnClickListener viewModelCancelEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelEditClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentSeeType = null;
        java.lang.Integer viewModelCurrentSeeTypeGetValue = null;
        boolean viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV = false;
        int viewModelItemsListSize = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectTypeName = null;
        java.lang.String viewModelSelectTypeNameGet = null;
        androidx.databinding.ObservableArrayList<com.jalmebex.libcore.mvvm.MultiItemViewModel<com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel>> viewModelItems = null;
        boolean viewModelItemsListSizeInt006 = false;
        int ViewModelIsGridViewIVViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelChangeSeeTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartSearchAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEdit = null;
        java.lang.Boolean viewModelIsEditGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
        java.lang.String viewModelSearchKeyGet = null;
        android.view.View.OnClickListener viewModelSelectAllAndroidViewViewOnClickListener = null;
        boolean viewModelIsGridViewIVViewVISIBLE = false;
        int viewModelIsGridViewIVViewGONE = 0;
        boolean viewModelIsEditGetValueNot = false;
        boolean viewModelIsEditGetValueNotViewModelCurrentSeeType1 = false;
        int viewModelIsEditGetValueNotViewModelCurrentSeeType1ViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.view.View.OnClickListener viewModelPaixuChangeAndroidViewViewOnClickListener = null;

        // 0x7f covers the five field bits, the view model bit and the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The six listeners are plain getters with no registration, so they are reread only
            // when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getChangeSeeType
                        viewModelChangeSeeTypeAndroidViewViewOnClickListener = viewModel.getChangeSeeType();
                        // read viewModel::getCancelEdit
                        viewModelCancelEditAndroidViewViewOnClickListener = viewModel.getCancelEdit();
                        // read viewModel::getPaixuChange
                        viewModelPaixuChangeAndroidViewViewOnClickListener = viewModel.getPaixuChange();
                        // read viewModel::getStartSearch
                        viewModelStartSearchAndroidViewViewOnClickListener = viewModel.getStartSearch();
                        // read viewModel::getEditClick
                        viewModelEditClickAndroidViewViewOnClickListener = viewModel.getEditClick();
                        // read viewModel::getSelectAll
                        viewModelSelectAllAndroidViewViewOnClickListener = viewModel.getSelectAll();
                    }
            }
            // updateRegistration moves slot 0's listener onto the field just read; a null field
            // leaves slot 0 with nothing to watch.
            if ((dirtyFlags & 0x61L) != 0) {


                        // read viewModel.currentSeeType
                        viewModelCurrentSeeType = null;
                    if (viewModel != null) {
                        // read viewModel.currentSeeType
                        viewModelCurrentSeeType = viewModel.getCurrentSeeType();
                    }
                    updateRegistration(0, viewModelCurrentSeeType);


                    if (viewModelCurrentSeeType != null) {
                        // read viewModel.currentSeeType.get()
                        viewModelCurrentSeeTypeGetValue = viewModelCurrentSeeType.get();
                    }

                    // read safeUnbox(viewModel.currentSeeType.get()) == 1
                    viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentSeeTypeGetValue) == 1;
                // Bits from 0x80 up are set only on the local dirtyFlags to record which branch
                // was taken, so they never persist into mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A value of 1 selects LayoutManagers.linear(). A value of 0 or 2, or a null value
                // that safeUnbox turns into 0, selects grid(2), a two-column grid.
                if(viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV) {
                        viewModelIsGridViewAndroidxRecyclerviewWidgetRecyclerViewGridLayoutManagerLayoutManagerFactoryAndroidxRecyclerviewWidgetRecyclerViewLinearLayoutManagerLayoutManagerFactory = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
                }
                else {
                        viewModelIsGridViewAndroidxRecyclerviewWidgetRecyclerViewGridLayoutManagerLayoutManagerFactoryAndroidxRecyclerviewWidgetRecyclerViewLinearLayoutManagerLayoutManagerFactory = me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2);
                }
            }
            // Items and itemBinding are read together because the adapter needs both, and both
            // change only with the list or the model.
            if ((dirtyFlags & 0x62L) != 0) {


                        // read viewModel.items
                        viewModelItems = null;
                        // read viewModel.itemBinding
                        viewModelItemBinding = null;
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Registering the list means that adding or removing items marks bit 0x2, so
                    // the empty-state visibility follows the list size.
                    updateRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.list.size()
                        viewModelItemsListSize = viewModelItems.size();
                    }

                    // read viewModel.items.list.size() > 0
                    viewModelItemsListSizeInt006 = (viewModelItemsListSize) > (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelItemsListSizeInt006) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For example, 3 items hide mboundView10, while 0 items or a missing list show it.
                if(viewModelItemsListSizeInt006) {
                        ViewModelIsGridViewIVViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        ViewModelIsGridViewIVViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                        // read viewModel.selectTypeName
                        viewModelSelectTypeName = null;
                    if (viewModel != null) {
                        // read viewModel.selectTypeName
                        viewModelSelectTypeName = viewModel.getSelectTypeName();
                    }
                    updateRegistration(2, viewModelSelectTypeName);


                    if (viewModelSelectTypeName != null) {
                        // read viewModel.selectTypeName.get()
                        viewModelSelectTypeNameGet = viewModelSelectTypeName.get();
                    }
            }
            // Mask 0x69 includes the see-type bit 0x1 because ivSelect's visibility depends on
            // both isEdit and currentSeeType.
            if ((dirtyFlags & 0x69L) != 0) {


                        // read viewModel.isEdit
                        viewModelIsEdit = null;
                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                    updateRegistration(3, viewModelIsEdit);


                    if (viewModelIsEdit != null) {
                        // read viewModel.isEdit.get()
                        viewModelIsEditGetValue = viewModelIsEdit.get();
                    }

                    // read safeUnbox(viewModel.isEdit.get())
                    viewModelIsGridViewIVViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValue);
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsGridViewIVViewVISIBLE) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Only isEdit drives these four views: when isEdit is true, ivOrder and ivSeeType
                // are GONE and tvCancel and tvSelectAll are VISIBLE; when it is false, the
                // reverse.
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsGridViewIVViewVISIBLE) {
                            viewModelIsGridViewIVViewGONE = android.view.View.GONE;
                    }
                    else {
                            viewModelIsGridViewIVViewGONE = android.view.View.VISIBLE;
                    }
                    if(viewModelIsGridViewIVViewVISIBLE) {
                            viewModelIsGridViewIV = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsGridViewIV = android.view.View.GONE;
                    }
                }


                    // read !safeUnbox(viewModel.isEdit.get())
                    viewModelIsEditGetValueNot = !viewModelIsGridViewIVViewVISIBLE;
                // Bit 0x10000 is set only when not editing; the block after this one uses it to
                // read currentSeeType, even if the see type itself did not change in this pass.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelIsEditGetValueNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Slot 4 watches searchKey both to refresh etSearch and because the inverse listener
            // writes into it.
            if ((dirtyFlags & 0x70L) != 0) {


                        // read viewModel.searchKey
                        viewModelSearchKey = null;
                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.getSearchKey();
                    }
                    updateRegistration(4, viewModelSearchKey);


                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.get()
                        viewModelSearchKeyGet = viewModelSearchKey.get();
                    }
            }
        }
        // the see type is only needed for ivSelect while not editing
        if ((dirtyFlags & 0x10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSeeType
                        viewModelCurrentSeeType = viewModel.getCurrentSeeType();
                    }
                    updateRegistration(0, viewModelCurrentSeeType);


                    if (viewModelCurrentSeeType != null) {
                        // read viewModel.currentSeeType.get()
                        viewModelCurrentSeeTypeGetValue = viewModelCurrentSeeType.get();
                    }

                    // read safeUnbox(viewModel.currentSeeType.get()) == 1
                    viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentSeeTypeGetValue) == 1;
                // Branch bits are added here only when the see type or the model is part of this
                // pass.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // For example, when not editing with see type 1, ivSelect is VISIBLE; while editing, or
        // with see type 2, it is GONE. Because of the && short-circuit, the see type is not
        // consulted while editing.
        if ((dirtyFlags & 0x69L) != 0) {

                    // read !viewModel.isEdit.get() && viewModel.currentSeeType == 1
                    viewModelIsEditGetValueNotViewModelCurrentSeeType1 = viewModelIsEditGetValueNot && viewModelCurrentSeeTypeJavaLangIntegerViewModelIsGridViewIV;
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelIsEditGetValueNotViewModelCurrentSeeType1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if(viewModelIsEditGetValueNotViewModelCurrentSeeType1) {
                        viewModelIsEditGetValueNotViewModelCurrentSeeType1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelIsEditGetValueNotViewModelCurrentSeeType1ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // A null searchKey value is passed through to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeyGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full pass (0x40), so text changes reach
            // etSearchandroidTextAttrChanged.onChange from then on; the other three callbacks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener from a missing view model clears the click handler on each of these
            // views.
            this.ivOrder.setOnClickListener(viewModelPaixuChangeAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(viewModelStartSearchAndroidViewViewOnClickListener);
            this.ivSeeType.setOnClickListener(viewModelChangeSeeTypeAndroidViewViewOnClickListener);
            this.ivSelect.setOnClickListener(viewModelEditClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(viewModelCancelEditAndroidViewViewOnClickListener);
            this.tvSelectAll.setOnClickListener(viewModelSelectAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivOrder.setVisibility(viewModelIsGridViewIVViewGONE);
            this.ivSeeType.setVisibility(viewModelIsGridViewIVViewGONE);
            this.tvCancel.setVisibility(viewModelIsGridViewIV);
            this.tvSelectAll.setVisibility(viewModelIsGridViewIV);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.ivSelect.setVisibility(viewModelIsEditGetValueNotViewModelCurrentSeeType1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView10.setVisibility(ViewModelIsGridViewIVViewGONEViewVISIBLE);
            // The item binding and the list always come from the same pass. The four trailing
            // nulls leave the adapter's other options at their defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlData, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A new layout manager is created and set each time the see type or the model changes,
            // swapping between the linear and the two-column grid layout.
            this.rlData.setLayoutManager(viewModelIsGridViewAndroidxRecyclerviewWidgetRecyclerViewGridLayoutManagerLayoutManagerFactoryAndroidxRecyclerviewWidgetRecyclerViewLinearLayoutManagerLayoutManagerFactory.create(this.rlData));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvDsAll shows selectTypeName, and a null value is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDsAll, viewModelSelectTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
