/*
 * Concrete binding for the character recognition screen that pushes view model state into the
 * views. mapBindings collects 13 views into an array: tagged views fill slots 1 to 7 and views
 * located by id fill slots 8 to 12. Changes arrive by two routes. setViewModel raises flag 0x4,
 * while the view model's totalPageCount and title ObservableFields, registered as local fields 0
 * and 1, raise 0x1 and 0x2 through onFieldChange. executeBindings reads and clears the flags under
 * the lock, then re-reads and applies only the parts those flags cover.
 */
package com.ixdetra.documenttoword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.characterrecognition.CharacterRecognitionViewModel;
import com.jalmebex.widget.ViewPager2Container;

public class FragCharacterRecognitionBindingImpl extends FragCharacterRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 8 to 12. For example, il_title lands in slot 8 and is
        // passed to the base constructor as ilTitle.
        sViewsWithIds.put(R.id.il_title, 8);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 9);
        sViewsWithIds.put(R.id.vp_parent, 10);
        sViewsWithIds.put(R.id.vp_data, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragCharacterRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragCharacterRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable fields, which matches the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[11]
            , (ViewPager2Container) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the views that were located through binding tags, so they no longer
        // carry mapping data.
        this.toolBarTitleRightIv.setTag(null);
        this.toolBarTvTitle.setTag(null);
        this.tvCopy.setTag(null);
        this.tvExport.setTag(null);
        this.tvJiaodui.setTag(null);
        this.tvTotalPage.setTag(null);
        this.tvTranslation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full invalidation flag. Every mask tested in executeBindings
                // includes it, so all listeners and both texts are reapplied.
                mDirtyFlags = 0x8L;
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
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((CharacterRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CharacterRecognitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model reloads the click
            // listeners and both observable fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for totalPageCount and 1
        // for title. A true result tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPageCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPageCount(ObservableField<String> ViewModelTotalPageCount, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Other property ids are ignored; only a change of the whole field marks the title dirty with
     * 0x2.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives while
            // the views are being updated sets fresh flags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTotalPageCount = null;
        String viewModelTotalPageCountGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        View.OnClickListener viewModelExportTxt = null;
        View.OnClickListener viewModelCopyClick = null;
        View.OnClickListener viewModelGonHomeClick = null;
        View.OnClickListener viewModelTranslationClick = null;
        View.OnClickListener viewModelJiaoDuiClick = null;
        CharacterRecognitionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc covers only flags 0x4 and 0x8, so a change to totalPageCount or title alone
                // leaves the click listeners as they are.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exportTxt
                        viewModelExportTxt = viewModel.getExportTxt();
                        // read viewModel.gonHomeClick
                        viewModelGonHomeClick = viewModel.getGonHomeClick();
                        // read viewModel.translationClick
                        viewModelTranslationClick = viewModel.getTranslationClick();
                        // read viewModel.copyClick
                        viewModelCopyClick = viewModel.getCopyClick();
                        // read viewModel.jiaoDuiClick
                        viewModelJiaoDuiClick = viewModel.getJiaoDuiClick();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalPageCount
                            viewModelTotalPageCount = viewModel.getTotalPageCount();
                        }
                        // With a null view model the field stays null, and updateRegistration(0,
                        // null) drops the listener on any previously registered totalPageCount
                        // field.
                        updateRegistration(0, viewModelTotalPageCount);

                        if (viewModelTotalPageCount != null) {
                            // read viewModel.totalPageCount.get()
                            viewModelTotalPageCountGet = viewModelTotalPageCount.get();
                        }
                }
                // Example: a title change alone leaves dirtyFlags at 0x2. Then 0x2 & 0xc and 0x2 &
                // 0xd are both 0, so only this block and the title text update run.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model leaves every listener variable null, so these calls remove the
            // click handlers.
            this.toolBarTitleRightIv.setOnClickListener(viewModelGonHomeClick);
            this.tvCopy.setOnClickListener(viewModelCopyClick);
            this.tvExport.setOnClickListener(viewModelExportTxt);
            this.tvJiaodui.setOnClickListener(viewModelJiaoDuiClick);
            this.tvTranslation.setOnClickListener(viewModelTranslationClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When the view model or its title field is null, viewModelTitleGet is still null here
            // and is handed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.toolBarTvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for flags 0x1, 0x4 or 0x8, so a page count change updates only tvTotalPage and
            // skips the title.
            TextViewBindingAdapter.setText(this.tvTotalPage, viewModelTotalPageCountGet);
        }
    }
    /**
     * Starts with all bits set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPageCount
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
