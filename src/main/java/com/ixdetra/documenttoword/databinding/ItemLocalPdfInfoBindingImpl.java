/*
 * Shows a LocalPdfInfoItemViewModel's file name and size in the item_local_pdf_info row and
 * attaches its click listener to the row. There are only two dirty bits: 0x1 from setViewModel and
 * 0x2 from invalidateAll. Either bit triggers the same full refresh in executeBindings. The bean
 * is read during each pass but never observed, so edits to it appear only after setViewModel or
 * invalidateAll runs again.
 */
package com.ixdetra.documenttoword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public class ItemLocalPdfInfoBindingImpl extends ItemLocalPdfInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_pdf is the one view with an id but no binding expression; it takes slot 3, after the root
    // (0), tvName (1) and the size text (2).
    sViewsWithIds.put(R.id.iv_pdf, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemLocalPdfInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: root, tvName, mboundView2 and ivPdf.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLocalPdfInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange handles no
    // cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The size text has a binding but no id, so it is held only here and is not exposed on the
    // base class.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within the 0x3 mask, so the next pass refreshes all three bindings.
        mDirtyFlags = 0x2L;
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
    // 7 is the variable id for this layout's view model; any other id returns false and changes
    // nothing.
    if (7 == variableId) {
      setViewModel((com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 also lies within 0x3, so a new model redoes the whole pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every event is reported as no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so bits set during the pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataFileSize = null;
    java.lang.String viewModelDataFileName = null;
    com.ixdetra.documenttoword.bean.LocalPdfInfoBean viewModelData = null;
    android.view.View.OnClickListener viewModelToDetail = null;
    com.ixdetra.documenttoword.mvvm.camera.viewmodel.LocalPdfInfoItemViewModel viewModel = mViewModel;

    // Both bits lead to the same work. With a null view model or bean, the listener and both texts
    // become null, which removes the click handler and empties the texts.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.toDetail
          viewModelToDetail = viewModel.getToDetail();
          // read viewModel.data
          viewModelData = viewModel.getData();
        }

        if (viewModelData != null) {
          // read viewModel.data.fileSize
          viewModelDataFileSize = viewModelData.getFileSize();
          // read viewModel.data.fileName
          viewModelDataFileName = viewModelData.getFileName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView0.setOnClickListener(viewModelToDetail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataFileSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDataFileName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
