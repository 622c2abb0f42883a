/*
 * Shows a swipeable preview of recognised pages for one record, with a title rename dialog and a
 * save on back. The arguments supply the record id, folder name and page list, and the view model
 * builds the fragments that LazyViewPagerAdapter hands to the ViewPager2. Page changes are passed
 * to the view model, whose current position the rename later uses. Pressing back waits for
 * updateEditContent and then opens the main screen.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragCharacterRecognitionBinding
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseXFragment
import com.jalmebex.libcore.utils.RenameUtils
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 文字识别
 */
class FragCharacterRecognition : BaseXFragment<FragCharacterRecognitionBinding, CharacterRecognitionViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.frag_character_recognition
    }

    override fun initViewModel(): CharacterRecognitionViewModel {
        return ViewModelProviders.of(this).get(CharacterRecognitionViewModel::class.java)
    }

    override val viewModelId: Int get() {
        return 7
    }

    /**
     * If there is no "ocrList" list, the method returns early, so no adapter is set and the pager
     * stays empty.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requireArguments()?.let {
            viewModel.id = it.getLong("id")
            viewModel.folderName = it.getString("folderName")
            viewModel.datas = it.getParcelableArrayList<OriginalImgInfo>("ocrList")
            if (viewModel.datas == null) {
                return
            }
            // This must run before the adapter is built, because the adapter reads
            // viewModel.fragments by position.
            viewModel.initialFragments(requireView())
            dataBinding.vpData.adapter =
                LazyViewPagerAdapter(childFragmentManager, lifecycle, viewModel.fragments)
            dataBinding.vpData.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.setCurrentInfoPage(position)
                }
            }
            )
            // Setting the limit to the fragment count keeps every page alive once it has been
            // created. For example, five pages give a limit of five.
            dataBinding.vpData.offscreenPageLimit = viewModel.fragments.size
            dataBinding.vpData.adapter = dataBinding.vpData.adapter
            dataBinding.vpData.setCurrentItem(0)
        }
    }

    override fun onResume() {
        super.onResume()
        //设置获取焦点
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        //添加返回键按压监听
        requireView().setOnKeyListener { v, keyCode, event ->
            when {
                // Matching only ACTION_DOWN stops one back press from running the save twice, once
                // for key down and once for key up.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> {
                    // runBlocking holds the key callback until updateEditContent returns, so the
                    // save finishes before the main screen opens. Returning true consumes the back
                    // key.
                    runBlocking {
                        val updated = viewModel.updateEditContent()
                        UIUtils.gotoMain()
                        updated
                    }
                    true
                }
                else -> false
            }
        }
    }

    override fun initialViewClick() {
        // Each change to horizonalScroll turns user swiping in the pager on or off.
        viewModel.horizonalScroll.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                dataBinding.vpData.isUserInputEnabled = viewModel.horizonalScroll.get()!!
            }
        })
        // Tapping the title opens a rename dialog filled with the current title and shows the
        // keyboard automatically.
        dataBinding.toolBarTvTitle.setOnClickListener {
            val bean = CommonMessageBean()
            bean.startText = "取消"
            bean.endText = "确定"
            bean.title = "重命名"
            bean.etContent = viewModel.title.get()
            bean.btnType = 2
            bean.autoShowKeyboard = true
            bean.etContentGravity = Gravity.CENTER
            bean.contentType = 3
            viewModel.editNameDialog =
                CommonMessageDialog(requireContext(), bean, object : CommonDialogClickListener {
                    override fun onMessageClickStart(dialog: CommonMessageDialog): Boolean {
                        return false
                    }

                    override fun onMessageClickEnd(dialog: CommonMessageDialog): Boolean {
                        // If the entered text equals the title the dialog opened with, nothing is
                        // renamed and false is returned.
                        if (dialog.etContent.text.toString().contentEquals(bean.etContent.toString())) {
                            return false
                        }
                        // The rename runs only when the page list is present. It runs in the view
                        // model's scope and is given the id, new name, current position, DAO,
                        // list, dialog and title.
                        viewModel.datas?.let {
                            viewModel.viewModelScope.launch {
                                RenameUtils.updateDataName(
                                    viewModel.id,
                                    dialog.etContent.text.toString(),
                                    viewModel.currentPosition,
                                    viewModel.discriminateDao,
                                    it,
                                    viewModel.editNameDialog,
                                    viewModel.title,
                                    viewModel.viewModelScope
                                )
                            }
                        }
                        return true
                    }
                }, null)
            viewModel.editNameDialog!!.show()

        }
    }
}
