/*
 * Concrete binding for the phone binding layout, which includes the bind_sys_tool_bar layout.
 * mapBindings fills six slots: the root LinearLayout at 0, the included toolbar binding at 1 and
 * the four views with ids at 2 to 5. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the included binding. Its own flags are only cleared, because no
 * view reads the model.
 */
package com.ixdetra.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.login.R;

public class LgFragBindingPhoneBindingImpl extends LgFragBindingPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. setIncludes says the view in slot 0 holds one include tagged
        // bind_sys_tool_bar; its binding goes to slot 1 and is built from
        // R.layout.bind_sys_tool_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bind_sys_tool_bar"},
            new int[] {1},
            new int[] {com.ixdetra.login.R.layout.bind_sys_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering continues after the include's slot, so et_phone starts at 2.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_yzm, 3);
        sViewsWithIds.put(R.id.tv_bind, 4);
        sViewsWithIds.put(R.id.tv_yzm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LgFragBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LgFragBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.jalmebex.libcore.databinding.BindSysToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so it belongs to this binding's tree.
        setContainedBinding(this.ilTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so a full refresh rebinds the included layout too.
        ilTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (ilTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        ilTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(ilTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
    //end
}
