/*
 * Concrete crop-screen binding that maps the inflated layout into an 11-slot array, including the
 * nested tool bar binding, and wires that child in. Invalidation, pending checks, lifecycle owner
 * and the binding pass are forwarded to the tool bar binding, so both refresh together. Changes
 * reported from the child set a dirty bit through onFieldChange. The view model is stored without
 * observation.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdetra.documenttoword.R;
import com.jalmebex.libcore.databinding.BindSysToolBarBinding;

public class ActivityTestMoreCropBindingImpl extends ActivityTestMoreCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot (11). Entry 1 records that the view at slot 1
        // (topView) contains an include of bind_sys_tool_bar whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"bind_sys_tool_bar"},
            new int[] {2},
            new int[] {com.ixdetra.documenttoword.R.layout.bind_sys_tool_bar});
        // Plain views with IDs take slots 3 to 10; the constructor's casts must use the same
        // numbers. For example, cropVp is read from bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sysView, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.revolveTv, 5);
        sViewsWithIds.put(R.id.cropTv, 6);
        sViewsWithIds.put(R.id.discTv, 7);
        sViewsWithIds.put(R.id.cropVp, 8);
        sViewsWithIds.put(R.id.bottomBarView, 9);
        sViewsWithIds.put(R.id.currentTv, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityTestMoreCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must match the include table size and the highest index used (10) plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTestMoreCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the tool bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (BindSysToolBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the tool bar as a child so that its changes come back through onFieldChange
        // and it is bound with this binding.
        setContainedBinding(this.titleBar);
        // topView carries the include and needs its binding tag cleared just like the root.
        this.topView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 only; bit 0x1 is reserved for tool bar changes set in
                // onChangeTitleBar.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tool bar counts as pending here even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // Variable ID 7 is the only one handled; other IDs return false.
            setViewModel((com.ixdetra.documenttoword.mvvm.readcrop.test.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.readcrop.test.TestViewModel ViewModel) {
        // No dirty bit is set, so a new model triggers no rebind by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the tool bar so that any live data it observes follows this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the tool bar, is observed; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BindSysToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BindSysToolBarBinding TitleBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so that bits already pending, such as 0x4 from invalidateAll,
                    // are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the tool bar's own pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
