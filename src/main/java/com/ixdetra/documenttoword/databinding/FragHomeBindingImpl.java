/*
 * Implements the frag_home binding by finding its views once through a slot table and keeping a
 * dirty-flag word. mapBindings fills a 12-slot array from the root. The private constructor casts
 * slots 1 to 11 into the parent's fields and keeps slot 0 as the root scroll view. After tagging
 * the root, the constructor calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings then only clears that bit, so the view model is stored but never pushed into any
 * view.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragHomeBindingImpl extends FragHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_vip takes slot 1, so every other id sits one slot higher than in the frag_home2
        // table. For example, homeRv is slot 11 here but slot 10 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip, 1);
        sViewsWithIds.put(R.id.homeBanner, 2);
        sViewsWithIds.put(R.id.homeIndicator, 3);
        sViewsWithIds.put(R.id.homeView, 4);
        sViewsWithIds.put(R.id.homeCharRecTv, 5);
        sViewsWithIds.put(R.id.homeTableRecTv, 6);
        sViewsWithIds.put(R.id.homeFileRecTv, 7);
        sViewsWithIds.put(R.id.homeView2, 8);
        sViewsWithIds.put(R.id.homePdfToTextTv, 9);
        sViewsWithIds.put(R.id.homeTextTranslatelaTv, 10);
        sViewsWithIds.put(R.id.homeRv, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven ids; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the ivVip view, is passed as the final argument to match the parent
        // constructor's last parameter; all other slots follow the parent's order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.youth.banner.indicator.CircleIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Slot 0 is the root view; it has no id entry, and the cast expects a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it for later
        // lookups by view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses; hasPendingBindings reports true while any
                // bit is set.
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
        // Only id 7 maps to a variable here. A non-HomeViewModel value throws ClassCastException
        // at the cast, and other ids return false.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel ViewModel) {
        // Only keeps the reference; nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a binding pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
