/*
 * Despite its name, this is an activity. It loads the image whose path arrives in the imgUrl extra
 * into ciView and selects the whole image as the crop area. Clicking tvSure logs the four crop
 * corner points.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragTestCorrectBinding
import com.jalmebex.libcore.mvvm.BaseMVVMActivity
import com.jalmebex.libcore.utils.BitMapUtils

class TestCorrectFragment : BaseMVVMActivity<FragTestCorrectBinding, TestCorrrectViewModel>() {
    var originalBitmap: Bitmap? = null
    override fun getViewModelId() = 7

    override fun initView(): Int = R.layout.frag_test_correct

    override fun initialViewClick() {
        dataBinding.tvSure.setOnClickListener {
            // Assumes cropPoints holds at least four points; fewer throw an index exception.
            val points = dataBinding.ciView.cropPoints
            Log.e("points[0]", "${points[0].x}---${points[0].y}")
            Log.e("points[1]", "${points[1].x}---${points[1].y}")
            Log.e("points[2]", "${points[2].x}---${points[2].y}")
            Log.e("points[3]", "${points[3].x}---${points[3].y}")

            originalBitmap
        }

    }

    override fun initViewModel(): TestCorrrectViewModel = ViewModelProviders.of(this).get(TestCorrrectViewModel::class.java)

    override fun init(savedInstanceState: Bundle?) {
        intent?.apply {
            extras?.apply {
                // A missing extra leaves imgUrl null, and toString then passes the text "null" as
                // the path.
                mViewModel.imgUrl = getString("imgUrl")
                Log.e("mViewModel.imgUrl", mViewModel.imgUrl.toString())
                originalBitmap = BitMapUtils.getBitmapByUri(mViewModel.getRightUri(mViewModel.imgUrl.toString()), this@TestCorrectFragment)
                // Throws if getBitmapByUri returned null.
                dataBinding.ciView.setImageBitmap(originalBitmap!!)
                dataBinding.ciView.setFullImgCrop()
            }
        }
    }
}
