/*
 * Concrete binding for activity_char_rec: it maps the inflated tree into twelve slots, wires the
 * included edit bar in as a child binding, and keeps a dirty-flag word under the instance lock.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the child. A rebind clears
 * the flags, then runs the child's pending bindings. No expression uses the view model, so
 * setViewModel only stores it.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel;

public class ActivityCharRecBindingImpl extends ActivityCharRecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, crTopView at 1, the included edit bar at 2 and the views
        // with ids at 3 to 11. setIncludes(1, ...) places the include inside slot 1, the top
        // LinearLayout, and puts its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"bind_sys_edit_bar"},
            new int[] {2},
            new int[] {com.ixdetra.documenttoword.R.layout.bind_sys_edit_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sysView, 3);
        sViewsWithIds.put(R.id.crBottomView, 4);
        sViewsWithIds.put(R.id.crCopyTv, 5);
        sViewsWithIds.put(R.id.crProofreadTv, 6);
        sViewsWithIds.put(R.id.crTranslateTv, 7);
        sViewsWithIds.put(R.id.crSubmitTv, 8);
        sViewsWithIds.put(R.id.crVp, 9);
        sViewsWithIds.put(R.id.crBottomBarView, 10);
        sViewsWithIds.put(R.id.crCurrentTv, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    public ActivityCharRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must stay equal to the IncludedLayouts size and one more than the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCharRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the observed title-bar binding. The arguments follow the
        // parent constructor's order, so for example slot 10 becomes crBottomBarView and slot 1
        // becomes crTopView.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[3]
            , (com.ixdetra.documenttoword.databinding.BindSysEditBarBinding) bindings[2]
            );
        // crTopView and the root have no entry in sViewsWithIds but still get slots, one as the
        // include's parent and one as the root; the tags used during mapping are cleared here.
        this.crTopView.setTag(null);
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Makes this binding the title bar's container, so the child's rebind requests are routed
        // through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called after every field is set, leaving the flags at 0x4 and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades so the title bar is also rebuilt on the next pass.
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
        // Pending work in the title bar alone makes the whole binding report pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 reaches setViewModel; other ids return false.
        if (7 == variableId) {
            setViewModel((CharRecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CharRecViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other ids return false.
                return onChangeTitleBar((com.ixdetra.documenttoword.databinding.BindSysEditBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ixdetra.documenttoword.databinding.BindSysEditBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled; any other fieldId
            // is ignored.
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
        // Runs after the flags are reset, so the title bar's pending bindings execute in the same
        // pass as this binding's.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
