/*
 * A centred popup that asks for a graphic captcha before continuing. Each show() inflates a fresh
 * binding and CustomPopWindow and starts fetching a captcha image from ApiService. A successful
 * response stores the PicCodeBean in picBean and draws its base64 image. On submit, the popup
 * passes the stored token, the trimmed typed code and the tag "PicCode" to onClink, and it does so
 * only when text was entered and a bean has arrived.
 */
package com.jalmebex.libcore.dialog

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.jalmebex.libcore.R
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.PicCodeBean
import com.jalmebex.libcore.databinding.PopPicCheckLayoutBinding
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.BitMapUtils
import com.jalmebex.libcore.utils.JsonUtil
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.hideSoftInput
import com.jalmebex.widget.CustomPopWindow
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PicCheckDialog(val context: Context, phone: String, private val onClink: CusKeyValueInterface) {
    /**
     * The service is created once per dialog instance and is reused for every refresh.
     */
    private val apiService: ApiService =
        RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    /**
     * Holds the latest successful captcha, so the token submitted always matches the most recently
     * loaded image.
     */
    private var picBean: PicCodeBean? = null

    fun show() {
        val binding = PopPicCheckLayoutBinding.inflate(LayoutInflater.from(context))
        val inputPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(binding.root)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.pop_wind_center_anim_style)
            .setBgDarkAlpha(0.7f)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(binding.root, Gravity.CENTER, 0, 0)

        // The close icon dismisses without calling onClink.
        binding.ivCancel.setOnClickListener { inputPopWindow.dissmiss() }

        binding.tvSubmit.setOnClickListener {
            // The keyboard is hidden first, so it closes even when validation fails and the popup
            // stays open.
            binding.etPicCode.hideSoftInput()
            val input = binding.etPicCode.text
            if (input == null || input.isEmpty()) {
                ToastUtil.show("请输入图形验证码")
                return@setOnClickListener
            }
            // Submit does nothing until a captcha has loaded, for example while the first request
            // is in flight or after it failed.
            val bean = picBean ?: return@setOnClickListener
            inputPopWindow.dissmiss()
            onClink.onListenClink(bean.token.toString(), binding.etPicCode.text.toString().trim(), "PicCode")
        }

        // Tapping the image loads a new captcha and replaces both the image and picBean.
        binding.ivPicCode.setOnClickListener {
            getPicCode(binding.ivPicCode)
        }
        // The first captcha is requested as soon as the popup is shown.
        getPicCode(binding.ivPicCode)
    }

    //获取图片验证码
    private fun getPicCode(ivCode: ImageView) {
        val map = HashMap<String, Any>()
        RxResultHelper.getHttpObservable(context, apiService.getPicCode(map))
            .subscribe(object : Observer<BaseBean<PicCodeBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: BaseBean<PicCodeBean>) {
                    Log.d("getPicCode", JsonUtil.toJson(bean))
                    // Only a non-empty bean with code 1 updates the state. Any other response
                    // leaves the previous image and token in place.
                    if (!UIUtils.isEmpty(bean) && bean.code == 1) {
                        picBean = bean.data
                        val bitmap: Bitmap = BitMapUtils.base64ToBitmap(bean.data?.code)
                        ivCode.setImageBitmap(bitmap)
                    }
                }

                // Network errors show a toast and keep any earlier captcha usable.
                override fun onError(e: Throwable) {
                    ToastUtil.showHttpError(e)
                }

                override fun onComplete() {}
            })
    }
}
