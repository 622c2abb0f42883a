/*
 * Binds a search-result screen to a SearchFileListViewModel: a RecyclerView fed from the model's
 * items and itemBinding, an empty-state text shown when the list is empty, and an included toolbar
 * binding. A new model or a change to the item list sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, updates the adapter and
 * the empty text, and finally runs the toolbar's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the toolbar.
 */
package com.ixdetra.documenttoword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.QueryFileItemViewModel;
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.SearchFileListViewModel;
import com.jalmebex.libcore.databinding.BindSysToolBarBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragSearchFileListBindingImpl extends FragSearchFileListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 contains one included bind_sys_tool_bar layout, whose binding goes into slot 3
    // of the four-slot array.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"bind_sys_tool_bar"},
        new int[]{3},
        new int[]{R.layout.bind_sys_tool_bar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public FragSearchFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 list, 2 empty-state text, 3 toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragSearchFileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two watched slots: 0 is the toolbar binding and 1 is the item list.
    super(bindingComponent, root, 2
        , (BindSysToolBarBinding) bindings[3]
    );
    // Links the toolbar binding to this one so that its changes and rebinds are routed through
    // this binding.
    setContainedBinding(this.ilTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x8 is the full refresh and is part of mask 0xe; the toolbar is invalidated too, so its
   * views are also redone.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    ilTitle.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work in the toolbar also counts, so callers see this binding as dirty until both are
   * done.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ilTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only variable id 7 is accepted; any other id returns false, and a value of the wrong type
   * fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      setViewModel((SearchFileListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 makes the next pass reread items and itemBinding from the new model; a null model
   * gives an empty list and shows the empty text.
   */
  @Override
  public void setViewModel(@Nullable SearchFileListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Forwards the owner so that the toolbar's LiveData-based bindings follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ilTitle.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Slot 0, the toolbar, maps to bit 0x1, and slot 1, the item list, maps to bit 0x2; a true
   * result requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIlTitle((BindSysToolBarBinding) object, fieldId);
      case 1:
        return onChangeViewModelItems((ObservableArrayList<QueryFileItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIlTitle(BindSysToolBarBinding ilTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItems(
      ObservableArrayList<QueryFileItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Zeroing mDirtyFlags inside the lock lets a change that arrives during this pass trigger
   * another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelItemsListSize = 0;
    ItemBinding viewModelItemBinding = null;
    int viewModelItemsListSizeInt0ViewGONEViewVISIBLE = 0;
    SearchFileListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableArrayList<com.ixdetra.documenttoword.mvvm.camera.viewmodel.QueryFileItemViewModel> viewModelItems = null;
    boolean viewModelItemsListSizeInt0 = false;

    // 0xe combines the list bit 0x2, the view model bit 0x4 and the full-refresh bit 0x8.
    if ((dirtyFlags & 0xeL) != 0) {

      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.getItemBinding();
        // read viewModel.items
        viewModelItems = viewModel.getItems();
      }
      updateRegistration(1, viewModelItems);


      if (viewModelItems != null) {
        // read viewModel.items.list.size()
        viewModelItemsListSize = viewModelItems.size();
      }

      // read viewModel.items.list.size() > 0
      viewModelItemsListSizeInt0 = (viewModelItemsListSize) > (0);
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModelItemsListSizeInt0) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // For example, 2 results hide mboundView2, while 0 results or a missing list show it.
      if (viewModelItemsListSizeInt0) {
        viewModelItemsListSizeInt0ViewGONEViewVISIBLE = android.view.View.GONE;
      } else {
        viewModelItemsListSizeInt0ViewGONEViewVISIBLE = android.view.View.VISIBLE;
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {

      // The layout manager is set only on a full pass and is always linear.
      this.mboundView1.setLayoutManager(LayoutManagers.linear().create(this.mboundView1));
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
      this.mboundView2.setVisibility(viewModelItemsListSizeInt0ViewGONEViewVISIBLE);
    }
    // Runs the toolbar binding's pending updates last, after this binding's own views are updated.
    executeBindingsOn(ilTitle);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
