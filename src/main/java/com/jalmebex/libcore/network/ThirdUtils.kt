/*
 * Chains server calls for two jobs, uploading a file to Tencent COS and converting a PDF, and
 * reports the outcome through a CusKeyValueInterface key such as "success" or "error". For an
 * upload, upFileToTencent first fetches COS credentials for the file type and then hands them to
 * CosManager. For a conversion, pdfToTranslateOtherFiles submits the task, takes a token from the
 * reply and passes it to queryTokenResult, which asks a document service again and again until the
 * status is "Done". All API calls go through the one shared apiService, and the caller's
 * LoadingDialogUtil is cancelled on the failure paths.
 */
package com.jalmebex.libcore.network

import android.content.Context
import android.util.Log

import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.TXCosBean
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.tools.cos.CosManager
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Call

import org.json.JSONObject

object ThirdUtils {
    /**
     * Built once, the first time the object is used, from the app's Retrofit instance, so every
     * helper here shares the same generated client.
     */
    val apiService: ApiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)

    /**
     * 上传文件到腾讯云
     */
    fun upFileToTencent(
        context: Context,
        filePath: String,
        type: String,
        listener: CusKeyValueInterface,
        loadingDialogUtil: LoadingDialogUtil
    ) {
        // getTXCosBean takes a @QueryMap, so this sends the request as ?type=<type>.
        val map = hashMapOf<String, Any>(
            "type" to type
        )
        val observable = apiService.getTXCosBean(map)
        // Wraps the call with the application context from AppContext.
        RxResultHelper.getHttpObservable(AppContext.getInstance().getContext(), observable)
            .subscribe(object :
                Observer<BaseBean<TXCosBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<TXCosBean>) {
                    // Only an envelope with code 1 goes on to the upload; anything else ends here
                    // without a callback or closing the dialog.
                    if (UIUtils.isEmpty(bean) || bean.code != 1) {
                        return
                    }
                    // bean.data carries the COS credentials, and CosManager uploads the file at
                    // filePath with them, then answers through its own key/value callback.
                    CosManager.updateImage(bean.data, filePath, object : CusKeyValueInterface {
                        override fun onListenClink(key: String, value: String, type: String) {
                            // Maps CosManager's results onto the caller's listener: "error" is
                            // passed on with empty value and type, "success" passes the value as
                            // received, and any other key is dropped.
                            when (key) {
                                "error" -> {
                                    listener.onListenClink("error", "", "")
                                }
                                "success" -> {
                                    listener.onListenClink("success", value, "")
                                }
                            }
                        }

                    })
                }

                // A request error only closes the dialog; the listener is not told.
                override fun onError(e: Throwable) {
                    loadingDialogUtil.cancelLoadingDialog()
                }
            })
    }
    /**
     * pdf转其他文件
     */
    fun pdfToTranslateOtherFiles(
        context: Context,
        fileUrl: String,
        fileName: String,
        translateType: String,
        listener: CusKeyValueInterface,
        loadingDialogUtil: LoadingDialogUtil
    ) {
        // pdfToOtherDocument uses @QueryMap, so these three entries become URL query parameters on
        // the POST.
        val map = hashMapOf<String, Any>(
            "pdf_url" to fileUrl.toString(),
            "outfilename" to fileName,
            "type" to translateType
        )
        val observable = apiService.pdfToOtherDocument(map)
        RxResultHelper.getHttpObservable(
            AppContext.getInstance().getContext(),
            observable
        ).subscribe(object : Observer<BaseBean<Any>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onComplete() {
            }

            override fun onNext(bean: BaseBean<Any>) {
                Log.e("token结果", bean.toString())
                // A non-1 code closes the dialog and stops, so no polling starts.
                if (UIUtils.isEmpty(bean) || bean.code != 1) {
                    loadingDialogUtil.cancelLoadingDialog()
                    return
                }
                // data is typed Any, so it is turned back into text and parsed again; JSONObject
                // throws JSONException if that text is not a JSON object.
                val jsonObject = JSONObject(bean.data.toString())

                // optString returns "" when the key is missing, so polling would then start with
                // an empty token.
                val token = jsonObject.optString("token")
                Log.e("token结果", token.toString())
                //查询token对应的结果接口
                queryTokenResult(context, token, listener, loadingDialogUtil)
            }

            override fun onError(e: Throwable) {
                loadingDialogUtil.cancelLoadingDialog()
            }
        })
    }

    /**
     * 查询token对应的结果接口
     */
    fun queryTokenResult(
        context: Context,
        token: String,
        listener: CusKeyValueInterface,
        loadingDialogUtil: LoadingDialogUtil
    ) {
        // The endpoint comes from the system property docservice.url, with a built-in default used
        // when it is unset.
        OkHttpUtil.builder().url(System.getProperty("docservice.url", "https://api.docservice.example/q"))
            .addParam("token", token)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .post(true)
            .async(object : OkHttpUtil.ICallBack {
                override fun onSuccessful(call: Call?, data: String) {
                    Log.d("queryTokenResult", "${data.length}成功了：$data")
                    // An empty body counts as a failed conversion: the user sees a toast and the
                    // dialog closes.
                    if (data.isEmpty()) {
                        ToastUtil.show("转换异常")
                        loadingDialogUtil.cancelLoadingDialog()
                    } else {
                        val rootObject = JSONObject(data)
                        // The reply has the form {"result":{"status":...,"fileurl":...}}; without
                        // a "result" object optJSONObject returns null and nothing else happens.
                        val jsonObject = rootObject.optJSONObject("result")
                        jsonObject?.let {
                            // optString never returns null, so the let below always runs, and a
                            // missing status becomes "" and matches neither branch.
                            val status = jsonObject.optString("status")
                            status?.let {
                                when {
                                    // Sends the same request again right away with the same
                                    // arguments, so each "Doing" reply leads to one more request
                                    // until the status changes.
                                    status.equals("Doing") -> {
                                        //仍在处理中，继续查询
                                        queryTokenResult(context, token, listener, loadingDialogUtil)
                                    }
                                    status.equals("Done") -> {
                                        // With status "Done", the address of the converted file is
                                        // sent to the listener as the value, with "success" as
                                        // both key and type; this branch does not close the
                                        // dialog.
                                        val url = jsonObject.optString("fileurl")//转换后的文件地址
                                        listener.onListenClink("success", url.toString(), "success")
                                    }
                                }
                            }
                        }
                    }
                }

                // A failure of the request itself closes the dialog and shows a toast, but the
                // listener gets no callback.
                override fun onFailure(call: Call?, errorMsg: String?) {
                    loadingDialogUtil.cancelLoadingDialog()
                    ToastUtil.show("转换异常")
                }
            })
    }
}
