/*
 * Wires an inflated view tree into the FragmentImageTranslationBinding fields without running any
 * binding expressions. The constructor has mapBindings place the root in slot 0 and the two
 * id-mapped views in slots 1 and 2, passes them to the base class, and schedules one rebind.
 * setVariable and setViewModel only store the ImageTranslationVM, and nothing observes it.
 * executeBindings only clears the dirty bits, so no view ever changes from this class.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragmentImageTranslationBindingImpl extends FragmentImageTranslationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are looked up into fixed slots. Slot 0 is the root, which the private constructor
        // casts to ZoomLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_draw, 1);
        sViewsWithIds.put(R.id.iv_show, 2);
    }
    // views

    public FragmentImageTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, fl_draw and iv_show. mapBindings walks root and fills an
        // array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImageTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixdetra.documenttoword.mvvm.imagetranslation.view.ImageTranslationImageView) bindings[2]
            , (com.ixdetra.documenttoword.mvvm.imagetranslation.view.ZoomLayout) bindings[0]
            );
        // Clears the binding tag on the root ZoomLayout once mapBindings has read it.
        this.zlContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes the single 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that is routed to setViewModel. Other ids return false. A value of another
        // type throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM ViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, since no expression
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
    //end
}
