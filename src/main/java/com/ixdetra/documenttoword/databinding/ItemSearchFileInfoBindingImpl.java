/*
 * Binds one search-result file row. Fields of a RecordInfoBean, reached through the view model's
 * data, fill the thumbnail, count, time, type and name views, and the view model's own click
 * listener goes on the row root. Changes only raise bits in mDirtyFlags under the lock, and
 * executeBindings takes a snapshot, clears the bits and writes only the views whose masks match.
 * The record is observed as local field 0, and only a whole-record change and a name change can be
 * told apart, so the other record fields always refresh together.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class ItemSearchFileInfoBindingImpl extends ItemSearchFileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_count and iv_clock have ids but no binding expressions. They take slots 6 and 7 of
        // the eight-slot array and become ivCount and ivClock.
        sViewsWithIds.put(R.id.iv_count, 6);
        sViewsWithIds.put(R.id.iv_clock, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchFileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are the id-only
        // icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchFileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, which is the record read from viewModel.data.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These tags let mapBindings find the bound views and are cleared once the views are
        // mapped.
        this.ivItemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings uses (0xf, 0xb and 0xa), so a full
                // invalidation rewrites every view and the click listener.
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
        // 7 is the variable id for viewModel. Any other id returns false, meaning the variable
        // does not belong to this layout.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.camera.viewmodel.QueryFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.camera.viewmodel.QueryFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0xb, 0xf and 0xa, so a new view model refreshes every view and
            // the row's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((com.jalmebex.libcore.bean.RecordInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(com.jalmebex.libcore.bean.RecordInfoBean ViewModelData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole record changed (bit 0x1), and fieldId 2 is the name bit
            // 0x4. Any other field id returns false and requests no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdetra.documenttoword.mvvm.camera.viewmodel.QueryFileItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataTotalCount = null;
        java.lang.String viewModelDataName = null;
        java.lang.String viewModelDataSaveTime = null;
        int viewModelDataLableType = 0;
        android.view.View.OnClickListener viewModelItemClick = null;
        com.jalmebex.libcore.bean.RecordInfoBean viewModelData = null;
        java.lang.String viewModelDataShowImgPath = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Moves the record listener to the current record, or drops it when the record is
                // null.
                updateRegistration(0, viewModelData);


                // Count, save time, image path and label type have no bits of their own. For
                // example, a name-only change (0x4) gives 0x4 & 0xb = 0, so these four are left
                // alone.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModelData != null) {
                            // read viewModel.data.totalCount
                            viewModelDataTotalCount = viewModelData.getTotalCount();
                            // read viewModel.data.saveTime
                            viewModelDataSaveTime = viewModelData.getSaveTime();
                            // read viewModel.data.showImgPath
                            viewModelDataShowImgPath = viewModelData.getShowImgPath();
                            // read viewModel.data.lableType
                            viewModelDataLableType = viewModelData.getLableType();
                        }
                }
                // 0xf also includes the name bit 0x4, so a name change rereads only the name.
                if ((dirtyFlags & 0xfL) != 0) {
                        if (viewModelData != null) {
                            // read viewModel.data.name
                            viewModelDataName = viewModelData.getName();
                        }
                }
                // 0xa holds only the view-model and full bits. The listener comes from the view
                // model and not from the record, so changes to the record do not fetch it again.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // When there is no record, null strings and a label type of 0 are still passed to the
            // adapters.
            com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel.setImageShow(this.ivItemImg, viewModelDataShowImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelDataTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDataSaveTime);
            com.jalmebex.libcore.utils.BindingAdapterUtils.setDiscrimentLableName(this.tvType, viewModelDataLableType);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null view model or null itemClick passes a null listener.
            this.mboundView0.setOnClickListener(viewModelItemClick);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.jalmebex.libcore.utils.BindingAdapterUtils.setShowName(this.tvName, viewModelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.data.name
        flag 3 (0x8L): null
    flag mapping end*/
}
