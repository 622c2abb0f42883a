/*
 * Shows the home screen. Five feature entries each send an analytics event and then open
 * CameraFragment with a mode number, or, for PDF-to-text, a container activity that is reached
 * only after the login check passes. A VIP button is hidden for permanent VIP users and rechecked
 * on every resume. An auto-looping banner gets its pages from HomeViewModel and runs only between
 * onResume and onPause. Event bus registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.ixdetra.documenttoword.mvvm.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragHomeBinding
import com.ixdetra.documenttoword.databinding.ItemHomeProductBinding
import com.ixdetra.documenttoword.mvvm.camera.CameraFragment
import com.ixdetra.documenttoword.mvvm.camera.ExamplePdfToWordFrag
import com.ixdetra.documenttoword.mvvm.main.adapter.BannerImageAdapter
import com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.tools.CommonUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.UMUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragHomeBinding, HomeViewModel>() {

    /**
     * Stays null until initBanner runs from initData, so the view-model callback updates it
     * through a safe call.
     */
    var bannerAdapter: BannerImageAdapter? = null

    /**
     * Items are drawable resource IDs that are set directly as each cell's image.
     */
    private val homeProductAdapter =
        object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_home_product) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                val binding = ItemHomeProductBinding.bind(holder.itemView)
                // The first cell gets twice the height its layout params hold when bound, for
                // example 120 px becomes 240 px.
                if (holder.adapterPosition == 0) {
                    holder.itemView.layoutParams.height = holder.itemView.layoutParams.height * 2
                }
                binding.itemHomeIv.setImageResource(item)
            }

        }

    override fun initViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initialViewClick() {
        // Setting the icon state here means it is already correct before the first onResume check.
        handleShowVip()
        dataBinding.ivVip.setOnClickListener {
            UMUtil.sendEventObject("XJSMW_CLICK_MAIN_RIGHT_TOP_VIP")
            UIUtils.showVipBuy()
        }
        //字符识别
        dataBinding.homeCharRecTv.setOnClickListener {
            UMUtil.sendEventObject("xjsmw_click_main_character_recognition")
            // The number chooses the camera mode: 1 for character recognition, 2 for tables, 3 for
            // document scan and 4 for text translation, matching the handlers below.
            CameraFragment.show(1)
        }
        //表格识别
        dataBinding.homeTableRecTv.setOnClickListener {
            UMUtil.sendEventObject("xjsmw_click_main_table_recognition")
            CameraFragment.show(2)
        }
        //文件识别
        dataBinding.homeFileRecTv.setOnClickListener {
            UMUtil.sendEventObject("xjsmw_click_main_document_scan")
            CameraFragment.show(3)
        }
        //PDF转文字
        dataBinding.homePdfToTextTv.setOnClickListener {
            UMUtil.sendEventObject("xjsmw_click_main_pdf_to_text")
            // The container activity opens only when this check returns true.
            if (AppDataUtil.checkIsLoginAndToLogin()) {
                startContainerActivity(ExamplePdfToWordFrag::class.java.canonicalName)
            }
        }
        //文本翻译
        dataBinding.homeTextTranslatelaTv.setOnClickListener {
            UMUtil.sendEventObject("xjsmw_click_main_picture_translation")
            CameraFragment.show(4)
        }
    }

    private fun handleShowVip() {
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so nearby views do not
        // shift when VIP status changes.
        dataBinding.ivVip.visibility = if (AppDataUtil.isPermanentVip()) View.INVISIBLE else View.VISIBLE
    }

    override fun initData(savedInstanceState: Bundle?) {
        CommonUtil.eventBusRegister(this)
        val list = ArrayList<Int>()
        list.add(R.drawable.ic_wzsb)
        list.add(R.drawable.ic_bgsb)
        list.add(R.drawable.ic_wdsm)
        list.add(R.drawable.ic_pdfzwz)
        list.add(R.drawable.ic_wbfy)
        // Two cells per row in the home grid.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.homeRv.layoutManager = layoutManager

        initBanner()
    }

    private fun initBanner() {
        // The banner starts with an empty list, and its pages arrive later through the
        // viewModel.banner callback.
        bannerAdapter = BannerImageAdapter(mutableListOf())
        dataBinding.homeBanner.setAdapter(bannerAdapter)
        dataBinding.homeIndicator.visibility = View.VISIBLE
        dataBinding.homeBanner.setIndicator(dataBinding.homeIndicator, false)
        dataBinding.homeBanner.setIndicatorNormalColorRes(R.color.color_B4B4C6)
        dataBinding.homeBanner.setIndicatorNormalWidth(
            resources.getDimensionPixelSize(R.dimen.dp_10)
        )
        dataBinding.homeBanner.setIndicatorSelectedColorRes(R.color.color_5755B3)
        dataBinding.homeBanner.setIndicatorSelectedWidth(
            resources.getDimensionPixelSize(R.dimen.dp_10)
        )
        // Each page stays for 5000 ms before the banner advances.
        dataBinding.homeBanner.setLoopTime(5000)
        viewModel.banner {
            it?.apply {
                // A null or empty result leaves the banner on its empty starting list instead of
                // clearing anything.
                if (isNotEmpty()) {
                    bannerAdapter?.setDatas(it)
                }
            }
        }
    }

    override fun onPause() {
        // Stopping here, paired with start in onResume, keeps the banner from auto-paging while
        // the fragment is not in front.
        dataBinding.homeBanner.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.homeBanner.start()
        // Checking again on every resume hides the VIP icon after a purchase made on another
        // screen.
        handleShowVip()
    }

    override fun onDestroy() {
        // Matches the eventBusRegister call in initData so the bus holds no reference to a
        // destroyed fragment.
        CommonUtil.eventBusUnRegister(this)
        super.onDestroy()
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.frag_home
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedInfo(sendMessage: SendMessage) {
    }
}
