/*
 * Binds one record row to a DiscriminateItemViewModel and its RecordInfoBean data. setViewModel
 * and the data-property callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then snapshots the bits, calls only the getters whose masks match, and keeps the observer on the
 * current data object through updateRegistration. It pushes the values to the image, text and
 * state views through binding adapters. The model is read during the binding pass, not when it is
 * set, so views show a new model only after a rebind runs.
 */
package com.ixdetra.documenttoword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public class ItemVerticalDiscriminateBindingImpl extends ItemVerticalDiscriminateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with binding expressions are found by their binding tags. These two ids have none, so
    // they are mapped straight to slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    // Three ids without binding tags are looked up into slots 6, 7 and 8. The root takes slot 0
    // and the tagged views fill slots 1 to 5.
    sViewsWithIds.put(R.id.iv_count, 6);
    sViewsWithIds.put(R.id.iv_clock, 7);
    sViewsWithIds.put(R.id.iv_state, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills a 9-entry array, indexes 0 to 8, which the private constructor then casts
   * entry by entry.
   */
  public ItemVerticalDiscriminateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the total slot count: root 0, expression views 1 to 5, iv_count 6, iv_clock 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemVerticalDiscriminateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: local field 0 watches viewModel.data. The casts must follow the base
    // constructor order, so ivClock is slot 7 and ivCount is slot 6.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags once the lookup is done, so getTag() on these views returns null to
    // app code.
    this.ivItemImg.setTag(null);
    // The root ConstraintLayout is kept privately, because the row click listener is set on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCount.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    this.tvType.setTag(null);
    // Links root to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dirty bits: 0x1 means data changed as a whole, 0x2 the model was replaced, 0x4 data
        // property 2 changed, and 0x8 means rebind everything.
        mDirtyFlags = 0x18L;
    }
    // 0x18 shares bit 0x8 with every mask in executeBindings (0x1f, 0x1b, 0xb, 0xa, 0xf), so the
    // next pass refreshes all views.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until a binding pass clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id of the viewModel variable. Any other id returns false, so callers know this
    // layout lacks that variable.
    if (7 == variableId) {
      setViewModel((com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 alone passes every mask in executeBindings, so a new model refreshes every view and
      // the click listener.
      mDirtyFlags |= 0x2L;
    }
    // The binding is itself observable. This tells its observers that property 7 changed.
    notifyPropertyChanged(7);
    // The rebind is requested even when the same model is passed again, because there is no
    // equality check.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is viewModel.data. Returning true requests a rebind.
        return onChangeViewModelData((com.jalmebex.libcore.bean.RecordInfoBean) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a data property id to a dirty bit and returns true so the base class schedules a rebind.
   * Any other id returns false and is ignored.
   */
  private boolean onChangeViewModelData(com.jalmebex.libcore.bean.RecordInfoBean ViewModelData, int fieldId) {
    switch (fieldId) {
      // Field 0 means every property changed. Id 2 sets 0x4, which only the 0xf mask contains, so
      // it refreshes tvName alone.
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
      // Property 4 sets 0x10, which only the 0x1f and 0x1b masks contain, so it refreshes ivState
      // alone.
      case 4: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    // Unlisted property ids change nothing and need no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The local copy lets every mask test below run without holding the lock.
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so flags set while binding run is in progress wait for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the model or data is null: null strings, lable type 0,
    // selectState false and no click listener.
    java.lang.String viewModelDataName = null;
    java.lang.String viewModelDataShowImgPath = null;
    java.lang.String viewModelDataSaveTime = null;
    int viewModelDataLableType = 0;
    android.view.View.OnClickListener viewModelItemClick = null;
    java.lang.String viewModelDataTotalCount = null;
    com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel viewModel = mViewModel;
    com.jalmebex.libcore.bean.RecordInfoBean viewModelData = null;
    boolean viewModelDataSelectState = false;

    // 0x1f covers all five bits that are set anywhere in this class, so any pending change enters
    // this block.
    if ((dirtyFlags & 0x1fL) != 0) {

        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.getData();
        }
        // Moves the observer to the current data object, or drops it when data is null. It runs on
        // every pass, so a replaced data object is always watched.
        updateRegistration(0, viewModelData);

        // The name is read on every pass that enters the block, because tvName is applied under
        // the wide 0xf mask.
        if (viewModelData != null) {
          // read viewModel.data.name
          viewModelDataName = viewModelData.getName();
        }

        // 0x1b leaves out 0x4, so a change to property 2 alone does not re-read selectState.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModelData != null) {
                  // read viewModel.data.selectState
                  viewModelDataSelectState = viewModelData.getSelectState();
                }
        }
        // 0xb is 0x8, 0x2 and 0x1 combined. A change to property 2 alone skips these reads.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModelData != null) {
                  // read viewModel.data.saveTime
                  viewModelDataSaveTime = viewModelData.getSaveTime();
                  // read viewModel.data.showImgPath
                  viewModelDataShowImgPath = viewModelData.getShowImgPath();
                  // read viewModel.data.totalCount
                  viewModelDataTotalCount = viewModelData.getTotalCount();
                  // read viewModel.data.lableType
                  viewModelDataLableType = viewModelData.getLableType();
                }
        }

        // The listener is re-read only on a full rebind or a new model, because data changes
        // cannot alter it.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                  // read viewModel.itemClick
                  viewModelItemClick = viewModel.getItemClick();
                }
        }
    }
    // Example: only property 4 changed, so dirtyFlags is 0x10. Then 0x10 & 0x1b is nonzero and
    // ivState is updated, while the 0xb, 0xa and 0xf blocks below all skip.
    if ((dirtyFlags & 0x1bL) != 0) {

        com.jalmebex.libcore.utils.BindingAdapterUtils.setSelectState(this.ivState, viewModelDataSelectState);
    }
    // With a null model or null data these receive null strings and lable type 0.
    if ((dirtyFlags & 0xbL) != 0) {

        // ivItemImg is loaded by a static HomeViewModel method from the image path string.
        com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel.setImageShow(this.ivItemImg, viewModelDataShowImgPath);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelDataTotalCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDataSaveTime);
        // tvType gets its text from the integer lable type through BindingAdapterUtils.
        com.jalmebex.libcore.utils.BindingAdapterUtils.setDiscrimentLableName(this.tvType, viewModelDataLableType);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // A null listener removes the click handler from the row.
        this.mboundView0.setOnClickListener(viewModelItemClick);
    }
    // The name is rebound on any dirty bit, including property 2.
    if ((dirtyFlags & 0xfL) != 0) {

        // viewModelDataName was read under 0x1f, so whenever this mask passes it holds the current
        // data's name, or null.
        com.jalmebex.libcore.utils.BindingAdapterUtils.setShowName(this.tvName, viewModelDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
