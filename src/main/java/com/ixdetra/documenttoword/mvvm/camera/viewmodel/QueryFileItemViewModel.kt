/*
 * Row model for the file search list: each row holds one record and opens its detail through
 * RecordItemJumpUtils.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.view.View
import com.ixdetra.documenttoword.mvvm.record.RecordItemJumpUtils
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.mvvm.ItemViewModel

class QueryFileItemViewModel(
    var data: RecordInfoBean,
    viewModel: SearchFileListViewModel,
) : ItemViewModel<SearchFileListViewModel>(viewModel) {

    val itemClick = View.OnClickListener {
        // this is the row, so any renamed data is used.
        RecordItemJumpUtils.jumpToDetailFrag(this.data, viewModel)
    }
}
