/*
 * Concrete binding for activity_base_web_view that wires in the included toolbar as a child
 * binding and forwards invalidation, pending checks and the lifecycle owner to it. The parent
 * observes the child as local field 0 and records its changes in a dirty-flag word under the
 * instance lock. On rebind it clears the flags, then runs the child's pending bindings. No
 * expression reads the view model, so setViewModel only stores it.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.web.BaseWebViewModel;

public class ActivityBaseWebViewBindingImpl extends ActivityBaseWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included toolbar at 1, and the two views with ids at 2
        // and 3. setIncludes(0, ...) places the include directly under the root in slot 0 and puts
        // its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bind_no_back_sys_tool_bar"},
            new int[] {1},
            new int[] {com.ixdetra.documenttoword.R.layout.bind_no_back_sys_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_sys, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public ActivityBaseWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the slot count used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed field, which onFieldChange handles as
        // id 0, the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.jalmebex.libcore.databinding.BindNoBackSysToolBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.jalmebex.widget.ProgressWebView) bindings[3]
            );
        this.llRoot.setTag(null);
        // Makes this binding the toolbar's container, so the child's rebind requests are routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.toolBarWeb);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass rebind the toolbar too, not just this
        // object.
        toolBarWeb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar still counts, so callers see pending work anywhere
        // in the tree.
        if (toolBarWeb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((BaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included toolbar the same owner, so anything it observes follows
        // this screen's lifecycle.
        toolBarWeb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is ignored and returns false.
                return onChangeToolBarWeb((com.jalmebex.libcore.databinding.BindNoBackSysToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarWeb(com.jalmebex.libcore.databinding.BindNoBackSysToolBarBinding ToolBarWeb, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
            // field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset first, then executeBindingsOn runs the toolbar's own pending bindings in
        // the same pass.
        executeBindingsOn(toolBarWeb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
