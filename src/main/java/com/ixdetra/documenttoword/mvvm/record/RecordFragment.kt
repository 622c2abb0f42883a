/*
 * Shows a list of record items held by RecordViewModel, with keyword search, a type filter dialog
 * and paged load-more. It also reacts to EventBus messages to rename, delete or export the
 * selected items and to reload or clear the list on login and logout. The view model's items and
 * each item's selectState flag are the shared state: getSelectItem and canNextStep read them, and
 * the message handlers act on them. EventBus registration is paired between initData and
 * onDestroy. The keyboard listener is paired between onResume and onPause.
 */
package com.ixdetra.documenttoword.mvvm.record

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragRecordListBinding
import com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel
import com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.tools.CommonUtil
import com.jalmebex.libcore.utils.RenameUtils
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogUtil
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordFragment : BaseFragment<FragRecordListBinding, RecordViewModel>() {
    override fun getViewModelId() = 7

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.frag_record_list
    }

    /**
     * Handle returned by the keyboard listener registration in onResume; onPause uses it to remove
     * that listener, so each resume/pause cycle adds and removes exactly one listener.
     */
    private var unregistrar: Unregistrar? = null

    /**
     * Relies only on viewModel.selectCount: when it is zero a toast asks the user to select a file
     * and false is returned; any non-zero count passes.
     */
    fun canNextStep(): Boolean {
        if (viewModel.selectCount == 0) {
            ToastUtil.show("请选择文件")
            return false
        }
        return true
    }

    /**
     * Scans items in list order and returns the data of the first DiscriminateItemViewModel whose
     * selectState is true; later selected items are ignored, and null comes back when nothing is
     * selected or no item is of that type.
     */
    public fun getSelectItem(): RecordInfoBean? {
        viewModel.items.forEach {
            if (it is DiscriminateItemViewModel && it.data.selectState) {
                return it.data
            }
        }
        return null
    }

    /**
     * 隐藏键盘
     */
    fun finishSoftBoard(context: Activity) {
        //隐藏软键盘
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method is active and some view has focus with a
        // window token; otherwise the call does nothing.
        if (imm.isActive && context.currentFocus != null) {
            if (context.currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(
                        context.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Sets up search on Enter, ending of the refresh indicators, the type filter and load-more;
     * load-more increments pageIndex before getTestDatas, so page 1 becomes 2 and the next page is
     * requested.
     */
    override fun initialViewClick() {
        dataBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            Log.e("keyCode", keyCode.toString())
            // The key listener sees both key down and key up, so acting only on ACTION_DOWN runs
            // one search per Enter press.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {//  修改回车键功能
                finishSoftBoard(requireActivity())
                // A null or empty search key shows a toast and skips the search, but the keyboard
                // is still hidden first.
                if (viewModel.searchKey.get().isNullOrEmpty()) {
                    ToastUtil.show("请输入关键字")
                } else {
                    viewModel.toSearch()
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still receives the
            // key.
            false
        }

        // Tied to the fragment lifecycle; it ends both the load-more and the pull-refresh
        // animation whichever one started the load.
        viewModel.finishRefresh.observe(this@RecordFragment, Observer {
            /*上拉刷新*/
            dataBinding.srRefresh.finishLoadMore()
            /*下拉刷新*/
            dataBinding.srRefresh.finishRefresh()
        })

        /**
         * 选择查看的类型
         */
        dataBinding.tvDsAll.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            // The tapped view's selected state is toggled first; if dialogSelect is null only that
            // toggle happens, otherwise the dialog opens with the current selectType.
            viewModel.dialogSelect?.myShow(
                    childFragmentManager, "", viewModel.selectType)
        }

        /*上拉刷新*/
        dataBinding.srRefresh.setOnLoadMoreListener { refreshLayout ->
            viewModel.pageIndex++
            viewModel.getTestDatas()
        }
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
     * configuration changes of the fragment's views.
     */
    override fun initViewModel(): RecordViewModel =
            ViewModelProviders.of(this@RecordFragment).get(RecordViewModel::class.java)

    /**
     * Registers for EventBus before the first load. currentSeeType is set to 1 before
     * getTestDatas, so the first query uses that type.
     */
    override fun initData(savedInstanceState: Bundle?) {
        CommonUtil.eventBusRegister(this)
        viewModel.currentSeeType.set(1)
        viewModel.getTestDatas()
    }

    override fun onDestroy() {
        // Cancels any running selection job before unregistering, so it does not keep working
        // after the fragment is destroyed.
        viewModel.selectJob?.cancel()
        CommonUtil.eventBusUnRegister(this)
        super.onDestroy()
    }

    /**
     * ThreadMode.MAIN delivers messages on the main thread, which is needed here because the
     * handlers show dialogs and touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedInfo(sendMessage: SendMessage) {
        // Matches on the message type string; types not listed here are ignored.
        when (sendMessage.msgType) {
            "RENAME_DIALOG" -> {
                // 点击重命名按钮
                val selectItem = getSelectItem()
                // Rename works on the first selected item only; with nothing selected the message
                // is dropped without feedback.
                if (selectItem != null) {
                    val bean = CommonMessageBean()
                    bean.startText = "取消"
                    bean.endText = "确定"
                    bean.title = "重命名"
                    // A null name leaves the bean's etContent as it is; otherwise the edit field
                    // starts with the current name.
                    selectItem.name?.let {
                        bean.etContent = it
                    }
                    bean.btnType = 2
                    bean.etContentGravity = Gravity.CENTER_HORIZONTAL or
                            Gravity.CENTER_VERTICAL
                    bean.contentType = 3
                    bean.autoShowKeyboard = true
                    // Stored on the view model so the same dialog instance can be handed to
                    // RenameUtils.updateFolderName.
                    viewModel.editNameDialog = CommonMessageDialog(requireContext(),
                            bean, object : CommonDialogClickListener {
                        override fun onMessageClickStart(dialog: CommonMessageDialog?): Boolean {
                            return false
                        }

                        override fun onMessageClickEnd(dialog: CommonMessageDialog?): Boolean {
                            // When the edited text equals the original name, false is returned and
                            // no rename starts.
                            if (!dialog!!.etContent.text.toString()
                                            .contentEquals(bean.etContent)) {
                                // The rename runs in viewModelScope, so it is cancelled when the
                                // view model is cleared rather than when the dialog closes.
                                viewModel.viewModelScope.launch {
                                    launch {
                                        val updateFolderName =
                                                RenameUtils.updateFolderName(selectItem.id,
                                                        dialog.etContent.text.toString(),
                                                        viewModel.discriminateDao,
                                                        viewModel.editNameDialog,
                                                        viewModelScope = viewModel.viewModelScope)
                                        // Edit mode is left only when updateFolderName reports
                                        // success.
                                        if (updateFolderName) {
                                            //  修改成功后退出编辑状态
                                            viewModel.cancelEdit()
                                        }
                                    }
                                }
                                // Returns as soon as the coroutine is launched, before the rename
                                // has finished.
                                return true
                            } else {
                                return false
                            }
                        }
                    }, null)
                    viewModel.editNameDialog!!.show()
                }
            }
            "DELETE_FILE" -> {
                // Shows a two-button confirmation; deletion runs only from the end button.
                CommonDialogUtil.makeSimpleTwo(requireContext(),
                        "删除文件",
                        "确认删除选中的文件吗？",
                        "取消", "确定", object : CommonDialogClickListener {
                    override fun onMessageClickStart(dialog: CommonMessageDialog?): Boolean {
                        return false
                    }

                    override fun onMessageClickEnd(dialog: CommonMessageDialog?): Boolean {
                        // Deletes the selected files, then returns false.
                        viewModel.deleteSelectFile()
                        return false
                    }
                })
                        .show()
            }
            "EXPORT_FILE" -> {
                // Exports every folder from getAllExportFolder, using the view model's dao and
                // scope for the work.
                SaveFilePathUtils.exportAllFolder(requireContext(), viewModel.getAllExportFolder(),
                        viewModel.discriminateDao,
                        viewModel.viewModelScope)
            }
            "EXPORT_SUCCESS" -> {
                // After a successful export the list leaves edit mode.
                viewModel.cancelEdit()
            }
            "LOGIN_IN" -> {
                // Resets to the first page and swaps the dao before reloading, so the new list
                // comes from the new dao.
                viewModel.pageIndex = 1
                //  更换dao
                viewModel.resetDataBaseDao()
                viewModel.getTestDatas()
            }
            "LOGIN_OUT" -> {
                viewModel.pageIndex = 1
                // Logout clears the list and cancels the selection job without reloading anything.
                viewModel.items.clear()
                viewModel.selectJob?.cancel()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Registered on every resume; when the keyboard closes, the search field loses focus.
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
            if (!isOpen) {
                dataBinding.etSearch.clearFocus()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the listener added in onResume, so listeners do not pile up across resumes.
        unregistrar?.unregister()
    }
}
