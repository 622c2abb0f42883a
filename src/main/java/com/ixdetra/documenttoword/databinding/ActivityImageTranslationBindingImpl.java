/*
 * Concrete binding for the image-translation layout. It resolves every id'd view in one pass,
 * hands them to the abstract parent, and keeps a dirty-flag word that drives the rebind cycle.
 * Construction maps the views, marks the binding dirty and requests a rebind. executeBindings
 * later runs and clears the flags, and hasPendingBindings reports whether that has happened yet.
 * No view is updated from the view model here, and no observable fields are tracked.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.documenttoword.R;

public class ActivityImageTranslationBindingImpl extends ActivityImageTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcTopView, 1);
        sViewsWithIds.put(R.id.sysView, 2);
        sViewsWithIds.put(R.id.il_title, 3);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 4);
        sViewsWithIds.put(R.id.barTitleEt, 5);
        sViewsWithIds.put(R.id.tool_bar_title_right_iv, 6);
        sViewsWithIds.put(R.id.llc_image_translation_top, 7);
        sViewsWithIds.put(R.id.tv_image_translation_src, 8);
        sViewsWithIds.put(R.id.tv_image_translation_dst, 9);
        sViewsWithIds.put(R.id.tv_main, 10);
        sViewsWithIds.put(R.id.rcBottomView, 11);
        sViewsWithIds.put(R.id.tv_copy, 12);
        sViewsWithIds.put(R.id.tv_contrast, 13);
        sViewsWithIds.put(R.id.tv_operation, 14);
        sViewsWithIds.put(R.id.rcVp, 15);
        sViewsWithIds.put(R.id.rcBottomBarView, 16);
        sViewsWithIds.put(R.id.rcCurrentTv, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageTranslationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root at index 0 plus the 17 id'd views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityImageTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange, which never reports a change.
        // Indexes follow sViewsWithIds, so bindings[5] is the view with id barTitleEt and
        // bindings[10] the RoundTextView tv_main.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. setRootTag then records this binding
        // on the root view before the first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Any non-zero value keeps hasPendingBindings true until
                // executeBindings resets the word to 0.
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
        // Only variable id 7 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without marking anything dirty or requesting a rebind.
     */
    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no binding expression here reads
            // mViewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
