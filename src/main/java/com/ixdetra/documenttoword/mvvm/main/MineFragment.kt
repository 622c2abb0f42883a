/*
 * Shows the user's profile card (avatar, ID text, VIP row and buy banner) and sends taps to login,
 * the user-info route or the VIP purchase screen. The view model's updateUserInfo LiveData is the
 * one redraw signal. initData observes it and posts true for a first draw. onResume redraws at
 * once and then asks the view model to fetch again, and pull-to-refresh starts the same fetch.
 * Every redraw reads only AppDataUtil, so the card shows whatever state was last stored there.
 */
package com.ixdetra.documenttoword.mvvm.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragMineBinding
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.utils.GlideUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.jalmebex.libcore.yfc.util.UMUtil

class MineFragment : BaseFragment<FragMineBinding, MineViewModel>() {

    override fun getViewModelId(): Int = 7

    override fun initViewModel(): MineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

    override fun initData(savedInstanceState: Bundle?) {
        viewModel!!.initialFunctions()

        dataBinding.srRefresh.setColorSchemeResources(R.color.color_sys)
        // The banner is set here so it is right before the first post-driven redraw.
        // updateUserInfo sets it again on each successful pass.
        dataBinding.ivBuyVip.visibility = if (AppDataUtil.isPermanentVip()) View.GONE else View.VISIBLE

        viewModel.updateUserInfo.observe(this, this::updateUserInfo)
        // postValue delivers on the main thread later, so the first draw runs through the same
        // observer path as later refreshes.
        viewModel.updateUserInfo.postValue(true)
    }

    private fun updateUserInfo(isSuccess: Boolean) {
        // Deferring to the root's queue runs the body on the UI thread after pending layout,
        // whichever thread or lifecycle call triggered it.
        dataBinding.root.post {
            dataBinding.viewRoot.scrollTo(0, 0)
            dataBinding.srRefresh.isRefreshing = false

            // The scroll reset and spinner stop above run even on false, so a failed fetch never
            // leaves the refresh indicator spinning.
            if (!isSuccess)
                return@post

            dataBinding.ivBuyVip.visibility = if (AppDataUtil.isPermanentVip()) View.GONE else View.VISIBLE
            GlideUtil.loadImageCompat(requireContext(), AppDataUtil.getAvatar(), dataBinding.riHead, R.mipmap.ic_mine_header)
            // The listener and arrow are cleared first, so only the ordinary-VIP and non-VIP
            // branches leave the row clickable. Permanent VIP and logged-out states stay inert.
            dataBinding.llcVip.setOnClickListener(null)
            dataBinding.ivVipArrow.visibility = View.GONE

            if (AppDataUtil.isLogin()) {
                dataBinding.tvId.text = getStringRes(R.string.my_id, AppDataUtil.getUserId())
                dataBinding.llcVip.visibility = View.VISIBLE
                if (AppDataUtil.isVip()) {
                    dataBinding.ivVip.setImageResource(R.mipmap.ic_vip_yellow)
                    // If isVip is true but neither of these checks matches, tvVip keeps whatever
                    // text the previous draw set.
                    if (AppDataUtil.isOrdinaryVip()) {
                        dataBinding.tvVip.text = getStringRes(R.string.my_vip_expiration_time, AppDataUtil.getVipExpireTimeStr())
                        dataBinding.llcVip.setOnClickListener {
                            UIUtils.showVipBuy()
                        }
                        dataBinding.ivVipArrow.visibility = View.VISIBLE
                    } else if (AppDataUtil.isPermanentVip()) {
                        dataBinding.tvVip.text = getStringRes(R.string.my_vip_permanent)
                    }
                } else {
                    dataBinding.ivVip.setImageResource(R.mipmap.ic_vip_gray)
                    dataBinding.tvVip.text = getStringRes(R.string.my_vip_buy)
                    dataBinding.llcVip.setOnClickListener {
                        UIUtils.showVipBuy()
                    }
                    dataBinding.ivVipArrow.visibility = View.VISIBLE
                }
            } else {
                dataBinding.tvId.text = getStringRes(R.string.not_login)
                dataBinding.llcVip.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stored data is drawn first so changes made on other screens show at once. Fresh data
        // then arrives through the updateUserInfo observer.
        updateUserInfo(true)
        viewModel.getUseInfo()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.frag_mine
    }

    override fun initialViewClick() {

        dataBinding.riHead.setOnClickListener { clickUser() }
        dataBinding.tvId.setOnClickListener { clickUser() }
        dataBinding.ivBuyVip.setOnClickListener {
            UMUtil.sendEventObject("xjsmw_click_mine_recharge_banner")
            UIUtils.showVipBuy()
        }

        // The spinner is turned off only inside updateUserInfo, so this fetch must end by posting
        // to that LiveData.
        dataBinding.srRefresh.setOnRefreshListener {
            viewModel.getUseInfo()
        }
    }

    private fun clickUser() {
        // The user-info route opens only when this check returns true.
        if (AppDataUtil.checkIsLoginAndToLogin()) {
            ARouter.getInstance().build("/app_user/user_info").navigation()
        }
    }
}
