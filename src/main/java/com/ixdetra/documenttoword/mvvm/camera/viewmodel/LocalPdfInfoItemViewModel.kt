/*
 * Wraps one local PDF record as a list item whose click listener opens a PDF preview screen
 * through the parent view model, passing the record's title and file path in a bundle.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.os.Bundle
import android.view.View

import com.ixdetra.documenttoword.bean.LocalPdfInfoBean
import com.ixdetra.documenttoword.mvvm.camera.PreviewLocalPdfFragment
import com.jalmebex.libcore.mvvm.ItemViewModel

class LocalPdfInfoItemViewModel(
    var data: LocalPdfInfoBean,
    examplePdfToWordViewModel:ExamplePdfToWordViewModel
) :
    ItemViewModel<ExamplePdfToWordViewModel>(examplePdfToWordViewModel) {

    val toDetail = View.OnClickListener {
        val bundle = Bundle()
        if (data.fileName.isNotEmpty()){
            // Removes every ".pdf" occurrence, so "report.pdf" becomes "report"; an empty file
            // name leaves "title" unset in the bundle.
            bundle.putString("title",data.fileName.replace(".pdf",""))
        }
        bundle.putString("fileUrl",data.filePath)
        examplePdfToWordViewModel.startContainerActivity(PreviewLocalPdfFragment::class.java.canonicalName, bundle)
    }
}
