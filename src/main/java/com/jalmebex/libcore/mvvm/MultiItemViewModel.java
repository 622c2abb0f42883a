/*
 * Item view model that carries a caller-set type value: multiItemType stores it and getItemType
 * reads it back. The value stays null until multiItemType is called.
 */
package com.jalmebex.libcore.mvvm;

import androidx.annotation.NonNull;

/**
 * 多布局列表的条目 ViewModel：itemType 决定条目使用的布局
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
