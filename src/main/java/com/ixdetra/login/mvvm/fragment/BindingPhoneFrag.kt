/*
 * Runs the phone-binding screen: it sets the toolbar title, then handles two buttons. The
 * send-code button checks the phone number and opens a picture-check dialog. The dialog's callback
 * passes the key and value it returns, with the phone number and `tvYzm`, to `getYZM`. The bind
 * button needs an 11-character phone and a 6-character code before calling `bindPhone` with
 * trimmed values.
 */
package com.ixdetra.login.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixdetra.login.BR
import com.ixdetra.login.R
import com.ixdetra.login.databinding.LgFragBindingPhoneBinding
import com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel
import com.jalmebex.libcore.dialog.PicCheckDialog
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.utils.ToastUtil

class BindingPhoneFrag : BaseFragment<LgFragBindingPhoneBinding, BindingPhoneViewModel>() {

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): BindingPhoneViewModel {
        // `ViewModelProviders.of(this)` scopes the view model to this fragment, so it lasts across
        // configuration changes of the fragment.
        return ViewModelProviders.of(this).get(BindingPhoneViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        dataBinding.ilTitle.toolBarTvTitle.text = "手机绑定"
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.lg_frag_binding_phone
    }

    override fun initialViewClick() {
        //发送验证码
        dataBinding.tvYzm.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            if (!DebouncingUtils.isValid(it, 700)) {
                return@setOnClickListener
            }
            // The handler reacts only while the label is exactly "获取验证码", so taps are ignored
            // whenever `getYZM` has changed the text.
            if (dataBinding.tvYzm.text == "获取验证码") {
                if (dataBinding.etPhone.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return@setOnClickListener
                }
                // The length is counted on the raw text, spaces included, but the number sent on
                // is trimmed.
                if (dataBinding.etPhone.text.length != 11) {
                    ToastUtil.show("手机号有误")
                    return@setOnClickListener
                }

                PicCheckDialog(requireContext(), dataBinding.etPhone.text.toString().trim(),
                        object : CusKeyValueInterface {
                            // This runs only after the picture check in the dialog, so the SMS
                            // request never goes out without that step.
                            override fun onListenClink(key: String, value: String, type: String) {
                                //具体的验证码点击事件
                                viewModel.getYZM(dataBinding.etPhone.text.toString().trim(), key!!, value!!, dataBinding.tvYzm)
                            }
                        }).show()
            }

        }
        //绑定
        dataBinding.tvBind.setOnClickListener {
            // Unlike send-code, this handler does not hide the keyboard before it validates.
            if (!DebouncingUtils.isValid(it, 700)) {
                return@setOnClickListener
            }

            if (dataBinding.etPhone.text.isNullOrEmpty()) {
                ToastUtil.show("请输入手机号")
                return@setOnClickListener
            }
            if (dataBinding.etPhone.text.length != 11) {
                ToastUtil.show("手机号有误")
                return@setOnClickListener
            }
            if (dataBinding.etYzm.text.isNullOrEmpty()) {
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }
            // Only exactly 6 characters pass: "12345" shows "验证码有误".
            if (dataBinding.etYzm.text.length != 6) {
                ToastUtil.show("验证码有误")
                return@setOnClickListener
            }

            viewModel.bindPhone(dataBinding.etPhone.text.toString().trim(), dataBinding.etYzm.text.toString().trim())
        }

    }
}
