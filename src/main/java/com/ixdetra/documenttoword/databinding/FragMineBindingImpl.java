/*
 * Binds the frag_mine layout to a MineViewModel. Its functionViewModels list and itemBinding drive
 * the rlTqData RecyclerView, while the other views are only mapped for direct use. Three dirty
 * bits control rebinding: 0x1 when the observed list changes, 0x2 when setViewModel runs, and 0x4
 * for a full rebind from invalidateAll. The constructor maps views and calls invalidateAll, so the
 * first executeBindings installs a linear layout manager before setting the adapter.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragMineBindingImpl extends FragMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 2 to 10. Slot 0 is the SwipeRefreshLayout root and slot 1 is
        // the RecyclerView, both found without these ids.
        sViewsWithIds.put(R.id.view_root, 2);
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.ri_head, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.llc_vip, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.tv_vip, 8);
        sViewsWithIds.put(R.id.iv_vip_arrow, 9);
        sViewsWithIds.put(R.id.iv_buy_vip, 10);
    }

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for functionViewModels. bindings[0] is passed as srRefresh, so
        // the refresh layout is the root view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Clears the binding tags on the two views located without ids, freeing setTag for other
        // code.
        this.rlTqData.setTag(null);
        this.srRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks of executeBindings, so it forces the list, the
                // adapter and the layout manager to be bound.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the list read and the adapter but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFunctionViewModels((androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFunctionViewModels(androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel> ViewModelFunctionViewModels, int fieldId) {
        // Only fieldId 0 marks the list dirty; a true return lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Clearing under the lock means a list change during this pass sets a new bit and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel> viewModelFunctionViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The fields are read directly. A new list object put into functionViewModels is
                // picked up on the next pass of any kind, and itemBinding is never observed.
                if (viewModel != null) {
                    // read viewModel.functionViewModels
                    viewModelFunctionViewModels = viewModel.functionViewModels;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the listener to the current list, or drops it when the view model is null.
                updateRegistration(0, viewModelFunctionViewModels);
        }
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelFunctionViewModelsLayoutLinearRecyclerViewLayoutManager = null;
        // Only a full rebind creates the linear layout manager, so list changes and setViewModel
        // don't replace it.
        if ((dirtyFlags & 0x4L) != 0) {

            viewModelFunctionViewModelsLayoutLinearRecyclerViewLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            this.rlTqData.setLayoutManager(viewModelFunctionViewModelsLayoutLinearRecyclerViewLayoutManager.create(this.rlTqData));
        }
        // This block comes after the layout manager block, so on the first pass the RecyclerView
        // has its layout manager before the adapter is set.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlTqData, viewModelItemBinding, viewModelFunctionViewModels, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
