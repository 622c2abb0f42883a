/*
 * Turns a tap on one row of the "mine" screen into an action. It matches the row's name against
 * fixed WebType names and localized strings, then opens a page through UIUtils or hands the action
 * to the owning MineViewModel. Taps on rows with a null bean or an unmatched name do nothing.
 */
package com.ixdetra.documenttoword.mvvm.main.viewmodel

import android.app.Activity
import android.view.View

import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.MineFunctionBean
import com.jalmebex.libcore.mvvm.ItemViewModel
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.emun.WebType
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.util.AppDataUtil

class MemberFunctionItemViewModel(
    var mineViewModel: MineViewModel,
    var data: MineFunctionBean?
) :
    ItemViewModel<MineViewModel>(mineViewModel) {

    fun onItemClick(v: View) {
        data?.apply {
            when (name) {
                WebType.DES_CONTACT_CUSTOMER_SERVICE -> UIUtils.showContactCustomerService()
                WebType.DES_USER_AGREEMENT -> UIUtils.showUserAgreement()
                WebType.DES_PRIVACY_AGREEMENT -> UIUtils.showPrivacyAgreement()
                getStringRes(R.string.qq_group) -> UIUtils.joinQQGroup(v.context, AppDataUtil.qqKey)
                getStringRes(R.string.app_version_code) -> {
                    // versionCheck needs an Activity to host its update dialog, so a tap from any
                    // other context is ignored.
                    if (v.context is Activity) {
                        mineViewModel.versionCheck(v.context as Activity)
                    }
                }
                getStringRes(R.string.clear_cache) -> mineViewModel.clearCache()
                else -> {}
            }
        }
    }
}
