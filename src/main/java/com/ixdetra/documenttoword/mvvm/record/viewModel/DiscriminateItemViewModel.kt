/*
 * Handles taps on one record row: in edit mode a tap flips that row's selection and keeps
 * viewModel's selectCount in step, then posts a CAN_RENAME event; outside edit mode it opens the
 * record's detail page.
 */
package com.ixdetra.documenttoword.mvvm.record.viewModel

import android.view.View
import com.ixdetra.documenttoword.mvvm.record.RecordItemJumpUtils
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.mvvm.MultiItemViewModel
import org.greenrobot.eventbus.EventBus

class DiscriminateItemViewModel(var `data`: RecordInfoBean, recordViewModel: RecordViewModel) :
    MultiItemViewModel<RecordViewModel>(recordViewModel) {
    val itemClick = View.OnClickListener {
        //如果当前选择状态
        if (recordViewModel.isEdit.get()!!) {
            data.selectState = !data.selectState
            viewModel.selectCount =
                if (data.selectState) viewModel.selectCount + 1 else viewModel.selectCount - 1
            val msgContent = SendMessage("CAN_RENAME")
            // The flag is true only when exactly one row is selected; e.g. going from 0 to 1
            // selected posts true, and 1 to 2 posts false.
            msgContent.targetObj = viewModel.selectCount == 1
            EventBus.getDefault().post(msgContent)

        } else {
            RecordItemJumpUtils.jumpToDetailFrag(data, recordViewModel)
        }

    }

}
