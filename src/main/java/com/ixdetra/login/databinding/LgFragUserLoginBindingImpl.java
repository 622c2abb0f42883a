/*
 * Concrete binding for the user login layout, and the only binding here whose model drives views.
 * mapBindings fills ten slots: the root at 0, the six views with ids at 1 to 6, and at 7 to 9
 * three TextViews without ids that carry click expressions. setViewModel sets flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads four
 * click listeners from the model and installs them.
 */
package com.ixdetra.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.login.BR;
import com.ixdetra.login.R;

public class LgFragUserLoginBindingImpl extends LgFragUserLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 1 to 6. Slots 7 to 9 go to views found only through their
        // binding tags.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.iv_choice, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rtv_login, 5);
        sViewsWithIds.put(R.id.tv_send_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LgFragUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six views with ids and three views bound by expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LgFragUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags were needed only to find the views during mapBindings and are cleared
        // afterwards.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidation
                // reinstalls all listeners.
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
        if (7 == variableId) {
            setViewModel((com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model dirty. For example, flags 0x0 become 0x1, which passes the 0x3 check
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that viewModel changed, using BR.viewModel,
        // which is 7.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // then sets new bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelLoginYJ = null;
        android.view.View.OnClickListener viewModelAgreeChoice = null;
        android.view.View.OnClickListener viewModelLoginWX = null;
        android.view.View.OnClickListener viewModelLoginYK = null;

        // 0x3 covers the model flag and the invalidate-all flag; either one reloads all four
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all four listeners stay null, and the calls below remove any
                // listeners set earlier.
                if (viewModel != null) {
                    // read viewModel.loginYJ
                    viewModelLoginYJ = viewModel.getLoginYJ();
                    // read viewModel.agreeChoice
                    viewModelAgreeChoice = viewModel.getAgreeChoice();
                    // read viewModel.loginWX
                    viewModelLoginWX = viewModel.getLoginWX();
                    // read viewModel.loginYK
                    viewModelLoginYK = viewModel.getLoginYK();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivChoice.setOnClickListener(viewModelAgreeChoice);
            // Slots 7, 8 and 9 get loginWX, loginYJ and loginYK, in layout order.
            this.mboundView7.setOnClickListener(viewModelLoginWX);
            this.mboundView8.setOnClickListener(viewModelLoginYJ);
            this.mboundView9.setOnClickListener(viewModelLoginYK);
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
