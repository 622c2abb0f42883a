/*
 * Wraps a parent view model so an item object can reach it through a public field.
 */
package com.jalmebex.libcore.mvvm;

public class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
