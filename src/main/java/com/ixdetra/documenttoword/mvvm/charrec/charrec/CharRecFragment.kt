/*
 * Displays one ReadCropFileBean as a page of the recognition pager and hands its displayed text
 * back to the activity. The bean travels in the fragment's arguments and is read back on each
 * access. The first onResume fills the content view with the bean's file name, and isNotShow stops
 * later resumes from doing it again.
 */
package com.ixdetra.documenttoword.mvvm.charrec.charrec

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.ixdetra.documenttoword.databinding.FragmentCharRecBinding
import com.ixdetra.documenttoword.mvvm.charrec.viewmodel.CharRecViewModel
import com.jalmebex.libcore.mvvm.BaseFragment

class CharRecFragment(): BaseFragment<FragmentCharRecBinding,CharRecViewModel>() {
    // Kept in the arguments, so the fragment manager can rebuild the page after a rotation.
    constructor(readCropFileBean: ReadCropFileBean) : this() {
        arguments = bundleOf("readCropFileBean" to readCropFileBean)
    }

    /**
     * Read from the arguments on every access. requireArguments throws if no arguments were set,
     * and !! throws if the key is absent.
     */
    val readCropFileBean: ReadCropFileBean get() = requireArguments().getParcelable("readCropFileBean")!!

    var isNotShow = true

    override fun initViewModel(): CharRecViewModel {
        // Scoped to this fragment, so each page has its own CharRecViewModel.
        return ViewModelProviders.of(this).get(CharRecViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_char_rec
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initialViewClick() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("CharRecFragment2","setUserVisibleHint")
    }



    private fun onDataLoad() {
        Log.e("CharRecFragment2","onDataLoad isShow" + isNotShow)
        // The flag is cleared before loading, so any later onResume leaves the text as it already
        // is.
        if (isNotShow) {
            isNotShow = false
            getBitmapByUri()
        }
    }

    private fun getBitmapByUri() {
        dataBinding.crContentTv.text = readCropFileBean.fileName
    }

    fun getTextString():CharSequence?{
        // When the binding or text view is null, this falls back to the bean's file name, so the
        // copy action still gets text for that page.
        return if (dataBinding == null || dataBinding.crContentTv == null) {
            Log.e("CharRecFragment2","abc readCropFileBean=null${readCropFileBean == null}"+ "  \ndataBinding=null${dataBinding == null}" + "  \ndataBinding.crContentTv == null1 ${dataBinding?.crContentTv == null}")
            readCropFileBean.fileName
        } else {
            Log.e("CharRecFragment2","123 readCropFileBean=null${readCropFileBean == null}"+ "  \ndataBinding=null${dataBinding == null}" + "  \ndataBinding.crContentTv == null1 ${dataBinding?.crContentTv == null}")
            dataBinding.crContentTv.text
        }
    }

    override fun onResume() {
        super.onResume()
        onDataLoad()
    }
}
