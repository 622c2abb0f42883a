/*
 * Backs a paged preview of recognized text, with one PreviewCharacterSingle per OriginalImgInfo in
 * datas and currentPosition tracking the page on screen. setCurrentInfoPage keeps the title and
 * the "n/total" counter in step with that position. The click listeners read the current page's
 * result text to copy it or hand it to CharacterTranslationFrag, or they export every page. Edited
 * results are written back through discriminateDao as one record keyed by id.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClipboardUtils
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CharacterRecognitionViewModel(application: Application) : BaseViewModel(application) {
    var id: Long = 0
    var title = ObservableField("")
    var datas: ArrayList<OriginalImgInfo>? = null
    var fragments: ArrayList<PreviewCharacterSingle> = arrayListOf()
    val gonHomeClick = View.OnClickListener {
        viewModelScope.launch {
            // Saves the edited pages before going to the main screen.
            updateEditContent()
            UIUtils.gotoMain()
        }
    }
    var currentPosition = 0
    var folderName: String? = ""
    var editNameDialog: CommonMessageDialog? = null
    var openJiaoDui = ObservableField(false)
    val jiaoDuiClick = View.OnClickListener {
        it.isSelected = !it.isSelected
        openJiaoDui.set(it.isSelected)
    }
    var totalPageCount = ObservableField("")
    /**
     * Opened on first use; the !! throws if the database instance is null.
     */
    val discriminateDao: DiscriminateDao by lazy {
        ConfigDataBase.getInstance()!!.discriminateDao()
    }
    var horizonalScroll = ObservableField(true)
    val translationClick = View.OnClickListener {
        val b = Bundle()
        // The text travels under the key "orginalTxt", which CharacterTranslationFrag reads back
        // in initData.
        b.putString("orginalTxt", fragments[currentPosition].initViewModel().data.showResultInfo)
        startContainerActivity(CharacterTranslationFrag::class.java.canonicalName, b)
    }
    val exportTxt = View.OnClickListener { view ->
        datas?.let {
            // Nothing is exported while datas is null.
            SaveFilePathUtils.exportCharacterRecognition(view.context, id, it.size, folderName.toString(), true, it, discriminateDao, viewModelScope)
        }

    }

    //复制到剪切板
    val copyClick = View.OnClickListener {
        var fragment = this.fragments[currentPosition].initViewModel()
        fragment?.let {
            ClipboardUtils.copyText(it.data.showResultInfo)
            ToastUtil.show("复制成功")
        }
    }

    /**
     * Builds one page per entry in datas, keyed by its index. After a rotation it runs again and
     * keeps the pages the fragment manager rebuilt (the pager's adapter tags them "f" + index).
     */
    fun initialFragments(rootsView: View) {
        // findFragment throws IllegalStateException when rootsView is not inside a fragment.
        val restored = FragmentManager.findFragment<Fragment>(rootsView).childFragmentManager
        // Clearing first lets a repeat call rebuild the list instead of appending duplicates, and
        // a null datas leaves it empty.
        fragments.clear()
        datas?.forEachIndexed { index, dataBean ->
            fragments.add(restored.findFragmentByTag("f$index") as PreviewCharacterSingle? ?: PreviewCharacterSingle(rootsView, index, dataBean, this))
        }
    }

    fun setCurrentInfoPage(index: Int = 0) {
        // index must be a valid page. For index 2 of 5 pages the counter reads "3/5", and an empty
        // list leaves the title and counter unchanged.
        if (fragments.isNotEmpty()) {
            currentPosition = index
            title.set(fragments[index].dataBean.showName)
            totalPageCount.set("${(currentPosition + 1)}/${fragments.size}")
        }
    }

    suspend fun updateEditContent(): Boolean {
        datas?.run {
            val mOriginalResultInfo = DiscriminateEntity.OriginalResultInfo(id, this)
            // The write runs in its own IO coroutine, so this function returns false before the
            // update completes, and callers such as gonHomeClick do not wait for it.
            viewModelScope.launch(Dispatchers.IO) {
                async {
                    discriminateDao.updateOriginalResultInfo(mOriginalResultInfo)
                }.await()
            }
        }
        return false
    }
}
