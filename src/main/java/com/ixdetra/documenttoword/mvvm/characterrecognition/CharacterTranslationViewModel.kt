/*
 * Backs a text translation screen: it holds the source and target language codes and names, plus
 * the source and translated text as observable fields the view binds to. Translation takes two
 * requests in a row. getFunctionSign fetches a signature, and its onNext passes that signature to
 * startTranslate, which posts the source text and target code and writes the result into
 * translateTxt. The language dialog updates the codes and names, then starts that chain again. The
 * click listeners copy or export either text.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ClipboardUtils
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.ExportFileInofBean
import com.jalmebex.libcore.bean.SignInfoBean
import com.jalmebex.libcore.enums.CharacterTranslationEnum
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.HashMap

//文字翻译页面viewmodel
class CharacterTranslationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built once per view model from the app's Retrofit instance and shared by both requests.
     */
    private val apiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)

    //原文字符多语言编码
    var originalCode = CharacterTranslationEnum.AUTOMATIC_DETECTION.code

    //译文字符多语言编码
    var translationCode = CharacterTranslationEnum.ENGLISH_LANGUAGE.code

    //原文多语言
    var originalName = ObservableField<String>(CharacterTranslationEnum.AUTOMATIC_DETECTION.translationName)

    //译文多语言
    var translationName = ObservableField<String>(CharacterTranslationEnum.ENGLISH_LANGUAGE.translationName)

    //原文文本内容
    var orginalTxt = ObservableField<String>("")

    //译文文本内容
    var translateTxt = ObservableField<String>("")

    /**
     * Lazy, so the dialog gets the two codes as they are on first access; later changes to the
     * fields are not passed to the same dialog instance.
     */
    val dialogSelect by lazy {
        CharacterTypeSelectDialog(originalCode, translationCode).apply {
            cusKeyValueInterface = object : CusKeyValueInterface { override fun onListenClink(key: String, value: String, type: String) {
                key?.let {
                    // Both value and type hold "source-target" pairs, e.g. type "auto-en" splits
                    // to ["auto","en"]. Only the first two parts are used, and a string without
                    // "-" leaves the fields unchanged.
                    var list = value!!.split("-")
                    var list1 = type!!.split("-")
                    if (list1.size>1){
                        this@CharacterTranslationViewModel.originalCode = list1[0]
                        this@CharacterTranslationViewModel.translationCode = list1[1]

                    }
                    if (list.size > 1) {
                        this@CharacterTranslationViewModel.originalName.set(list[0])
                        this@CharacterTranslationViewModel.translationName.set(list[1])
                    }
                    // Runs on every selection, even when neither split produced two parts, so the
                    // current text is translated again.
                    getFunctionSign()
                }
            } }
        }
    }

    //点击复制原文
    val copyOriginalClick =  View.OnClickListener{
        // Copies whatever the field holds at click time, including an empty string.
        ClipboardUtils.copyText(orginalTxt.get())
        ToastUtil.show("复制成功")
    }

    //点击复制译文
    val copyTranslateClick =  View.OnClickListener{
        ClipboardUtils.copyText(translateTxt.get())
        ToastUtil.show("复制成功")
    }

    //点击导出原文
    val exportOriginalClick = View.OnClickListener {
        var exportFileInofBean = ExportFileInofBean("", orginalTxt.get(), 1)
        // viewModelScope is handed over so the export work is bound to this view model's lifetime.
        SaveFilePathUtils.exportTranslationFile(it.context, exportFileInofBean, "原文", viewModelScope)
    }

    //点击导出译文
    val exportTranslationClick = View.OnClickListener {
        // The file name carries the target language name, e.g. "English" gives "译文English".
        var exportFileName = "译文" + translationName.get()
        var exportFileInofBean = ExportFileInofBean("", translateTxt.get(), 1)
        SaveFilePathUtils.exportTranslationFile(it.context, exportFileInofBean, exportFileName, viewModelScope)
    }


    /*
    * 获取翻译接口签名
    * */
    fun getFunctionSign() {
        val map = HashMap<String, Any>()
        map["type"] = "translate_text "
        // lifecycleProvider ties the request to the bound lifecycle; the signature reaches
        // startTranslate only through onNext.
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.getSign(map))
            .subscribe(object : Observer<BaseBean<SignInfoBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    ToastUtil.showHttpError(e)
                }

                override fun onComplete() {
                }

                override fun onNext(t: BaseBean<SignInfoBean>) {
                    // A response with null data ends the chain silently, with no toast and no
                    // translation.
                    t.data?.apply {
                        startTranslate(this.sign)

                    }


                }
            })
    }


    /*
    * 开始翻译
    * */
    fun startTranslate(sign: String) {
        val map = HashMap<String, Any>()
        // The string template turns a null field into the text "null" rather than omitting it.
        map["txt"] = "${orginalTxt.get()}"
        map["to"] = translationCode
        map["sign"] = sign
        RxResultHelper.getHttpObservable(lifecycleProvider, apiService.translateTxt(map))
            .subscribe(object : Observer<BaseBean<List<String>>> {
                override fun onSubscribe(d: Disposable) {}
                // On failure only a toast is shown; the previous translation stays.
                override fun onError(e: Throwable) {
                    ToastUtil.showHttpError(e)
                }

                override fun onComplete() {
                }

                override fun onNext(t: BaseBean<List<String>>) {
                    t.data?.apply {
                        // Each returned segment is followed by a newline, e.g. ["Hi","there"]
                        // becomes "Hi\nthere\n". An empty list keeps the old text.
                        if (this.isNotEmpty()) {
                            val sb = StringBuffer()
                            for (s in this) {
                                sb.append("$s\n")
                            }
                            this@CharacterTranslationViewModel.translateTxt.set(sb.toString())
                        }
                    }


                }
            })
    }
}
