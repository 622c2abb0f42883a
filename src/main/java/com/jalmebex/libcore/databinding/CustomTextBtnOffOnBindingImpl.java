/*
 * Concrete binding for custom_text_btn_off_on with no variables or expressions. The public
 * constructor lets mapBindings collect the root and six id-mapped views into a seven-slot array.
 * The private constructor casts each slot into the matching parent field, then tags the root and
 * schedules a first pass, which only clears the dirty flag.
 */
package com.jalmebex.libcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

public class CustomTextBtnOffOnBindingImpl extends CustomTextBtnOffOnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide which array index each view lands in and must match the casts in
        // the private constructor; for example, tv_right_txt goes to slot 3, which becomes
        // tvRightTxt.
        sViewsWithIds.put(R.id.iv_switch_icon, 1);
        sViewsWithIds.put(R.id.tv_switch_title, 2);
        sViewsWithIds.put(R.id.tv_right_txt, 3);
        sViewsWithIds.put(R.id.iv_switch_control, 4);
        sViewsWithIds.put(R.id.iv_next_icon, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public CustomTextBtnOffOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 covers the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomTextBtnOffOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so the slots go in as 5, 4,
        // 1, 0, 3, 2, 6; slot 0, the root, becomes rlShakeAndHide and slot 5 becomes ivNextIcon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.rlShakeAndHide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and ignores the value, because there is nothing here to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed is 0, so no observable fields are tracked and a change
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
