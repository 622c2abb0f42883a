/*
 * Implements the frag_home2 binding by finding its views once and tracking pending work in a
 * dirty-flag word. The static table gives each view id a slot. mapBindings fills an 11-slot array
 * from the inflated tree, and the private constructor passes slots 1 to 10 to the parent's fields.
 * Slot 0 holds the root scroll view. Construction ends with invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings only clears the flags, so no view is ever written
 * from the view model.
 */
package com.ixdetra.documenttoword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdetra.documenttoword.R;

public class FragHome2BindingImpl extends FragHome2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set the array indexes the constructor reads. For example, homeCharRecTv
        // gets slot 4, so bindings[4] becomes the parent's second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeBanner, 1);
        sViewsWithIds.put(R.id.homeIndicator, 2);
        sViewsWithIds.put(R.id.homeView, 3);
        sViewsWithIds.put(R.id.homeCharRecTv, 4);
        sViewsWithIds.put(R.id.homeTableRecTv, 5);
        sViewsWithIds.put(R.id.homeFileRecTv, 6);
        sViewsWithIds.put(R.id.homeView2, 7);
        sViewsWithIds.put(R.id.homePdfToTextTv, 8);
        sViewsWithIds.put(R.id.homeTextTranslatelaTv, 9);
        sViewsWithIds.put(R.id.homeRv, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at index 0 plus the ten ids in the table; sIncludes is null, so
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.youth.banner.indicator.RoundLinesIndicator) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout root, which has no entry in the id table.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag on the root, then setRootTag records this binding on the root so
        // later lookups by view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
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
        // Only variable id 7 is accepted. Its value is cast to HomeViewModel, so an object of
        // another type throws ClassCastException. Any other id returns false.
        if (7 == variableId) {
            setViewModel((com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is read or changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
