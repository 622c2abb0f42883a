/*
 * Binds one member-function list row. It reads a drawable, a name and a hint from the view model's
 * data object into the left image and the two text views, and sends clicks on the row root to the
 * view model. Setters and field-change callbacks only raise bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose masks match. The data object is watched as local field 0,
 * and each binding pass registers that watch again on the current object.
 */
package com.ixdetra.documenttoword.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class ItemMemberFunctionBindingImpl extends ItemMemberFunctionBinding implements com.ixdetra.documenttoword.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. iv_right gets slot 4 of the five-slot
        // array that mapBindings fills, and the constructor passes it on as the second image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and never replaced. Because it never changes, it is attached
     * only on a full invalidation (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMemberFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 are the bound views, and 4 is iv_right from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemberFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is viewModel.data, which
        // has id 0 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings found the bound views through their layout tags, and those tags are cleared
        // here. setRootTag then tags the root with this binding.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixdetra.documenttoword.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone still matches every mask in executeBindings (0x1f, 0x13, 0x17, 0x1b
                // and 0x10). A full invalidation therefore rereads every value, rewrites every
                // view and attaches the click listener again.
                mDirtyFlags = 0x10L;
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
        // 7 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x13, 0x17 and 0x1b, so a new view model refreshes the drawable,
            // name and hint. It is not in 0x10, so the click listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the data object that executeBindings registers with
            // updateRegistration(0, ...).
            case 0 :
                return onChangeViewModelData((com.ixdetra.documenttoword.bean.MineFunctionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(com.ixdetra.documenttoword.bean.MineFunctionBean ViewModelData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole data object as changed (bit 0x1). fieldId 2 sets the name
            // bit 0x4 and fieldId 1 sets the hint bit 0x8, so each of those two refreshes only its
            // own text view.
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
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and starts another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel viewModel = mViewModel;
        com.ixdetra.documenttoword.bean.MineFunctionBean viewModelData = null;
        Drawable viewModelDataDsDrawable = null;
        java.lang.String viewModelDataName = null;
        java.lang.String viewModelDataHint = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Moves the change listener onto the current data object, or drops it when the
                // view model or data is null.
                updateRegistration(0, viewModelData);


                // The drawable has no bit of its own, so it is reread only on a data, view-model
                // or full change. 0x17 and 0x1b each add one text bit to those three. Example: a
                // hint-only change leaves 0x8 in the flags. 0x8 & 0x1b is nonzero, so the hint is
                // set, while 0x8 & 0x17 and 0x8 & 0x13 are zero, so the name and drawable stay
                // untouched.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModelData != null) {
                            // read viewModel.data.dsDrawable
                            viewModelDataDsDrawable = viewModelData.getDsDrawable();
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {
                        if (viewModelData != null) {
                            // read viewModel.data.name
                            viewModelDataName = viewModelData.getName();
                        }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModelData != null) {
                            // read viewModel.data.hint
                            viewModelDataHint = viewModelData.getHint();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // When the view model or data is null, the locals keep their null defaults and the
            // views receive null instead of being skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeft, viewModelDataDsDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelDataHint);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once, at click time, into a local. If none is bound, the click
        // does nothing. sourceId is not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.data.name
        flag 3 (0x8L): viewModel.data.hint
        flag 4 (0x10L): null
    flag mapping end*/
}
