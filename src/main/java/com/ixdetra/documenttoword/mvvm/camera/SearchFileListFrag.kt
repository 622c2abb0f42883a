/*
 * Backs a search-results screen: initData sets the toolbar title, copies the "searchKey" argument
 * into the view model and then calls getData, so the key is set before the query starts; onDestroy
 * cancels the view model's queryJob before superclass teardown.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragSearchFileListBinding
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.SearchFileListViewModel
import com.jalmebex.libcore.mvvm.BaseFragment

class SearchFileListFrag : BaseFragment<FragSearchFileListBinding, SearchFileListViewModel>() {


    override fun getViewModelId(): Int = 7

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.frag_search_file_list

    override fun initViewModel(): SearchFileListViewModel = ViewModelProviders.of(this).get(SearchFileListViewModel::class.java)

    override fun initialViewClick() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        dataBinding.ilTitle.toolBarTvTitle.text = "搜索文件"
        // requireArguments throws if the fragment was created without an arguments bundle; a
        // missing key yields an empty searchKey.
        requireArguments().let {
            viewModel.searchKey = it.getString("searchKey", "")
            viewModel.getData()
        }
    }

    override fun onDestroy() {
        // The safe call skips cancellation when no query job was ever assigned.
        viewModel.queryJob?.cancel()
        super.onDestroy()
    }

}
