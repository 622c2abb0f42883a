/*
 * Turns a local file into uploaded or converted content. It first fetches storage credentials
 * through the app's ApiService, then uploads with CosManager. For Word files, and for PDFs above
 * the size limit, it sends the uploaded address to a remote document-to-image service.
 * sendFIleToCOS uploads many paths and delivers one collected list. pdfOrWordToImg picks a route
 * from the extension and size, then hands the job token to queryImgResult, which polls until the
 * status is no longer "Doing". listen must be assigned before translateError runs, and the passed
 * LoadingDialogUtil is how most outcomes close the loading dialog.
 */
package com.jalmebex.libcore.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.TXCosBean
import com.jalmebex.libcore.enums.ThiredApiEnum
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.interfier.CusListInterface
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.OkHttpUtil
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.tools.ImageTransformPDF
import com.jalmebex.libcore.tools.cos.CosManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object ScanImgUtils {
    /**
     * Shared by every caller of this object; being lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, and translateError is the only reader here.
     */
    lateinit var listen: CusKeyValueInterface

    /**
     * Reached from the upload callbacks of pdfOrWordToImg when CosManager reports "error"; it
     * signals the listener with key "error" and empty value and type, then shows a toast, but
     * leaves the loading dialog open.
     */
    fun translateError() {
        listen.onListenClink("error", "", "")
        ToastUtil.show("转换失败！")
    }

    /**
     * @param listPath  要上传到COS的本地路径
     * @param dataListen  回调
     */
    fun sendFIleToCOS(listPath: ArrayList<String>, dataListen: CusListInterface) {

        //腾讯云存储配置
        val requestApi = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
        // No fields are added, so getTXCosBean is always called with an empty map.
        val requestMap = HashMap<String, Any>()
        // Holds one entry per finished upload, in the order callbacks arrive rather than the order
        // of listPath; a failed upload adds "" in its place. Example: three paths, the second
        // fails, callbacks arrive first, third, second, giving [url1, url3, ""], delivered on the
        // third callback.
        val list: ArrayList<String> = ArrayList()

        // Subscribing starts the credential request; its outcome arrives in onNext or onError
        // below, and uploads only begin after a successful onNext.
        RxResultHelper.getHttpObservableNone(
            AppContext.getInstance().context, requestApi.getTXCosBean(requestMap)
        )
            .subscribe(object : Observer<BaseBean<TXCosBean>> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    // The list is delivered as collected so far, which before any upload is empty,
                    // so callers still get a callback when the credential request fails.
                    dataListen.onList(list)
                    ToastUtil.show("网络异常")

                }

                override fun onNext(bean: BaseBean<TXCosBean>) {
                    Log.d("getTXCosBean", "=>" + JsonUtil.toJson(bean))
                    // When the bean is empty or its code is not 1, no upload starts and dataListen
                    // is not called; an empty listPath likewise gives the range 0..-1, so the loop
                    // never runs and dataListen is not called.
                    if (!UIUtils.isEmpty(bean) && bean.code == 1) {
                        // Every path is uploaded with the same credential data, and all uploads
                        // are started one after another without waiting for earlier ones to
                        // report.
                        for (listNum in 0..(listPath.size - 1)) {
                            CosManager.updateImage(
                                bean.data, listPath[listNum], object : CusKeyValueInterface {
                                    override fun onListenClink(key: String, value: String, type: String) {
                                        if (key == "error") {
                                            list.add("")
                                            // Completion is detected purely by count: the list is
                                            // handed over when the number of results equals the
                                            // number of paths, whichever upload finishes last.
                                            if (list.size == listPath.size) {
                                                dataListen.onList(list)

                                            }
                                        } else if (key == "success") {
                                            // The success value is stored as the entry for that
                                            // upload; failures and successes both count toward the
                                            // total checked below.
                                            list.add(value.toString())
                                            if (list.size == listPath.size) {
                                                dataListen.onList(list)

                                            }
                                        }
                                    }
                                })
                        }
                    }


                }
            })


    }

    /**
     * @param uppath  本地文件路径
     */
    @JvmStatic
    fun pdfOrWordToImg(context: Context, uppath: String, subjectsName: String = "本地导入", wechatId: Int, loadingDialogUtil: LoadingDialogUtil) {
        val file = File(uppath)
        // The extension is compared with lowercase literals using ==, and it chooses between the
        // image, Word, PDF and unsupported branches below.
        val localPic = FileUtil.getExtensionName(file.getName())
        // The returned size is compared with 5 below: above it, doc, docx and pdf all go through
        // upload and online conversion; at or below it, pdf is converted locally and only doc and
        // docx are uploaded.
        var size = FileSizeUtil.getFileOrFilesSize(uppath, 3) //大于5时pdf也先上传COS再在线转换
        //jpg、jpeg、png、webp 不走第三方图片转换，其他的均走
        if ("jpg" == localPic || "jpeg" == localPic || "png" == localPic || "webp" == localPic) {
            // Image files are only wrapped in a one-element list; this branch makes no upload,
            // conversion or dialog call.
            val listPath: ArrayList<String> = ArrayList()
            listPath.add(uppath)
        } else {
            // Route examples: a pdf of size 8 is uploaded and converted remotely; a pdf of size 2
            // goes to ImageTransformPDF; a docx of either size is uploaded and converted; an xls
            // of any size gets the unsupported toast.
            if (size > 5) {
                if ("doc" == localPic || "docx" == localPic || "pdf" == localPic) {
                    //腾讯云存储配置
                    val requestApi = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
                    val requestMap = HashMap<String, Any>()

                    // Credential request for the large-file branch; the upload, conversion and
                    // polling sequence below is repeated almost unchanged in the small Word
                    // branch, so edits to one usually need the same edit in the other.
                    RxResultHelper.getHttpObservableNone(
                        AppContext.getInstance().context, requestApi.getTXCosBean(requestMap)
                    )
                        .subscribe(object : Observer<BaseBean<TXCosBean>> {
                            override fun onComplete() {}
                            override fun onSubscribe(d: Disposable) {}
                            // This network error path closes the dialog with destoryLoadingDialog,
                            // while conversion failures further down use cancelLoadingDialog.
                            override fun onError(e: Throwable) {
                                ToastUtil.show("网络异常")
                                loadingDialogUtil.destoryLoadingDialog()
                            }

                            override fun onNext(bean: BaseBean<TXCosBean>) {
                                // A credential response that is empty or has a code other than 1
                                // starts nothing and leaves the dialog as it is.
                                if (!UIUtils.isEmpty(bean) && bean.code == 1) {
                                    // Uploads the original file; on success the callback value
                                    // becomes the "url" parameter sent to the conversion service.
                                    CosManager.updateImage(
                                        bean.data,
                                        uppath,
                                        object : CusKeyValueInterface {
                                            override fun onListenClink(
                                                key: String,
                                                value: String,
                                                type: String
                                            ) {
                                                if (key == "error") {
                                                    // An upload failure goes to translateError, which
                                                    // needs listen to be assigned and does not close the
                                                    // loading dialog.
                                                    translateError()
                                                } else if (key == "success") {

                                                    // This try only covers building and dispatching the
                                                    // request; exceptions raised later inside the async
                                                    // callbacks, such as JSONObject rejecting a
                                                    // malformed body, happen outside it.
                                                    try {
                                                        Log.e("extension", FileUtil.getExtensionName(file.getName()))
                                                        // GET to the endpoint named by
                                                        // ThiredApiEnum.DUHUI_DOCUMENT_TO_PICTURE, passing
                                                        // the uploaded address, outtype "1" and the file
                                                        // extension as type. The Authorization header is
                                                        // "APPCODE " plus the value stored under
                                                        // APP_DOCUMENTTOIMG_APP_CODE in spHelper.
                                                        OkHttpUtil.builder()
                                                            .url(ThiredApiEnum.DUHUI_DOCUMENT_TO_PICTURE.url)
                                                            .addParam("url", value)
                                                            .addParam("outtype", "1")
                                                            .addParam("type", FileUtil.getExtensionName(file.getName()))
                                                            .addHeader(
                                                                "Content-Type",
                                                                "application/json; charset=utf-8"
                                                            )
                                                            .addHeader(
                                                                "Authorization",
                                                                "APPCODE " + AppContext.getInstance().spHelper.getKeyValue(
                                                                    "APP_DOCUMENTTOIMG_APP_CODE"))
                                                            .get()
                                                            .async(object :
                                                                OkHttpUtil.ICallBack {
                                                                override fun onSuccessful(
                                                                    call: Call?,
                                                                    data: String
                                                                ) {
                                                                    Log.d(
                                                                        "translate",
                                                                        data.length.toString() + "成功了：" + data
                                                                    )
                                                                    // An empty body ends the flow with the dialog
                                                                    // cancelled; any other body must be valid JSON, or
                                                                    // the JSONObject constructor throws JSONException.
                                                                    if (data.length == 0) loadingDialogUtil.cancelLoadingDialog()
                                                                    else {
                                                                        val obj =
                                                                            JSONObject(data)
                                                                        val result: JSONObject? =
                                                                            obj.optJSONObject("result")
                                                                        // Without a "result" object no polling starts and
                                                                        // the dialog stays as it is.
                                                                        if (result != null) {
                                                                            // The token identifies the conversion job and is the
                                                                            // only value queryImgResult needs to poll it;
                                                                            // optString yields a string even when the key is
                                                                            // absent.
                                                                            val token: String =
                                                                                result.optString(
                                                                                    "token")
                                                                            //调用查询结果
                                                                            queryImgResult(
                                                                                context, token, subjectsName, 0, loadingDialogUtil
                                                                            )
                                                                        }
                                                                    }
                                                                }

                                                                override fun onFailure(
                                                                    call: Call?,
                                                                    errorMsg: String
                                                                ) {
                                                                    Log.d(
                                                                        "translate",
                                                                        "失败了：$errorMsg"
                                                                    )
                                                                    // A transport failure only cancels the dialog; there
                                                                    // is no retry and no call to listen.
                                                                    loadingDialogUtil.cancelLoadingDialog()
                                                                }
                                                            })
                                                    } catch (e: Exception) {
                                                        Log.d(
                                                            "translate",
                                                            "失败了：$e.localizedMessage"
                                                        )
                                                        // Reached when building or dispatching the request
                                                        // throws synchronously; the dialog is cancelled so
                                                        // it does not stay on screen.
                                                        loadingDialogUtil.cancelLoadingDialog()
                                                        e.printStackTrace()
                                                    }


                                                }
                                            }
                                        })
                                }


                            }
                        })


                } else {
                    ToastUtil.show("亲，暂不支持导入该文件类型")
                    loadingDialogUtil.destoryLoadingDialog()
                }

            } else {
                // Small PDFs are converted locally by ImageTransformPDF, with no credential
                // request or upload.
                if ("pdf" == localPic) {
                    ImageTransformPDF.showPop(context, file, object : CusListInterface {
                        override fun onList(datas: ArrayList<String>) {
                        }
                    })
                } else if ("doc" == localPic || "docx" == localPic) {
                    //word转图片
                    //腾讯云存储配置
                    val requestApi = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
                    val requestMap = HashMap<String, Any>()

                    // Same credential, upload, convert and poll sequence as the large-file branch,
                    // used here for doc and docx at or below the size limit.
                    RxResultHelper.getHttpObservableNone(
                        AppContext.getInstance().context, requestApi.getTXCosBean(requestMap)
                    )
                        .subscribe(object : Observer<BaseBean<TXCosBean>> {
                            override fun onComplete() {}
                            override fun onSubscribe(d: Disposable) {}
                            override fun onError(e: Throwable) {
                                ToastUtil.show("网络异常")
                                loadingDialogUtil.destoryLoadingDialog()
                            }

                            override fun onNext(bean: BaseBean<TXCosBean>) {
                                if (!UIUtils.isEmpty(bean) && bean.code == 1) {
                                    CosManager.updateImage(
                                        bean.data,
                                        uppath,
                                        object : CusKeyValueInterface {
                                            override fun onListenClink(
                                                key: String,
                                                value: String,
                                                type: String
                                            ) {
                                                // As in the large-file branch, an upload failure
                                                // goes to translateError and leaves the dialog open.
                                                if (key == "error") {
                                                    translateError()
                                                } else if (key == "success") {

                                                    try {
                                                        Log.e("extension", FileUtil.getExtensionName(file.getName()))
                                                        // Same request shape as above: uploaded address,
                                                        // outtype "1", the extension as type, and the
                                                        // APPCODE authorization read from spHelper.
                                                        OkHttpUtil.builder()
                                                            .url(ThiredApiEnum.DUHUI_DOCUMENT_TO_PICTURE.url)
                                                            .addParam("url", value)
                                                            .addParam("outtype", "1")
                                                            .addParam("type", FileUtil.getExtensionName(file.getName()))
                                                            .addHeader(
                                                                "Content-Type",
                                                                "application/json; charset=utf-8"
                                                            )
                                                            .addHeader(
                                                                "Authorization",
                                                                "APPCODE " + AppContext.getInstance().spHelper.getKeyValue(
                                                                    "APP_DOCUMENTTOIMG_APP_CODE"))
                                                            .get()
                                                            .async(object :
                                                                OkHttpUtil.ICallBack {
                                                                override fun onSuccessful(
                                                                    call: Call?,
                                                                    data: String
                                                                ) {
                                                                    Log.d(
                                                                        "translate",
                                                                        data.length.toString() + "成功了：" + data
                                                                    )
                                                                    // An empty body cancels the dialog; a non-empty body
                                                                    // must be valid JSON and needs a "result" object
                                                                    // before polling starts.
                                                                    if (data.length == 0) loadingDialogUtil.cancelLoadingDialog()
                                                                    else {
                                                                        val obj =
                                                                            JSONObject(data)
                                                                        var result: JSONObject? =
                                                                            obj.optJSONObject("result")
                                                                        if (result != null) {
                                                                            val token: String =
                                                                                result.optString(
                                                                                    "token")
                                                                            //调用查询结果
                                                                            queryImgResult(
                                                                                context, token, subjectsName, 0, loadingDialogUtil
                                                                            )
                                                                        }
                                                                    }
                                                                }

                                                                override fun onFailure(
                                                                    call: Call?,
                                                                    errorMsg: String
                                                                ) {
                                                                    Log.d(
                                                                        "translate",
                                                                        "失败了：$errorMsg"
                                                                    )
                                                                    // A transport failure cancels the dialog without
                                                                    // retrying.
                                                                    loadingDialogUtil.cancelLoadingDialog()
                                                                }
                                                            })
                                                    } catch (e: Exception) {
                                                        Log.d(
                                                            "translate",
                                                            "失败了：$e.localizedMessage"
                                                        )
                                                        loadingDialogUtil.cancelLoadingDialog()
                                                        e.printStackTrace()
                                                    }


                                                }
                                            }
                                        })
                                }


                            }
                        })


                } else {
                    // Any extension other than doc, docx or pdf, at any size, ends here with a
                    // toast and the dialog destroyed.
                    ToastUtil.show("亲，暂不支持导入该文件类型")
                    loadingDialogUtil.destoryLoadingDialog()
                }
            }
        }
    }


    /**
     * Returns the last path segment of the URL the request finally reached, or null for a null or
     * empty url or an IOException. execute() is blocking, so on Android this must run off the main
     * thread, or NetworkOnMainThreadException is thrown.
     */
    fun getFileName(url: String?): String? {
        var fileName: String? = null
        if (!TextUtils.isEmpty(url)) {
            try {
                val client = OkHttpClient()
                val builder = Request.Builder()
                // The !! holds because TextUtils.isEmpty returned false; an
                // IllegalArgumentException from a malformed URL is not caught by the IOException
                // handler and reaches the caller.
                val request = builder.url(url!!).build()
                val response = client.newCall(request).execute()
                // OkHttp follows redirects by default, so this is the final request's URL, which
                // may differ from the one passed in.
                val real = response.request.url
                Log.e("zmm", "real:$real")
                val realUrl = real.toString()
                // Everything after the last '/' is kept, including any query string. A final path
                // ending in "/files/report.pdf" yields "report.pdf", and a URL ending in "/"
                // yields an empty string.
                fileName = realUrl.substring(realUrl.lastIndexOf("/") + 1)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("zmm", "Get File Name:error$e")
            }
        }
        Log.e("zmm", "fileName--->$fileName")
        return fileName
    }

    /**
     * Appends a 17-digit timestamp to the prefix; "scan_" gives "scan_" followed by 17 digits. Two
     * calls within the same millisecond return the same name.
     */
    fun getCreateFileName(prefix: String): String {
        val time = System.currentTimeMillis()
        // Locale.ROOT keeps the digits ASCII whatever the device language; the time zone is the
        // device default.
        val formatter = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT)
        val t = formatter.format(time)
        return prefix + t
    }

    /***
     * 查询图片
     */
    public fun queryImgResult(
        context: Context,
        token: String,
        subjectsName: String,
        wechatId: Int = 0,
        loadingDialogUtil: LoadingDialogUtil
    ) {
        // Posts the job token to a fixed query endpoint; contentType, post(true) and the async
        // callback are handled by OkHttpUtil.
        OkHttpUtil.builder()
            .url("https://api.duhuitech.com/q")
            .addParam("token", token)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .post(true)
            .async(object : OkHttpUtil.ICallBack {
                override fun onSuccessful(call: Call?, data: String) {
                    Log.d("makePic", data.length.toString() + "成功了：" + data)
                    // An empty body cancels the dialog; otherwise the body must be valid JSON or
                    // JSONObject throws.
                    if (data.length == 0) loadingDialogUtil.cancelLoadingDialog()
                    else {
                        val obj = JSONObject(data)
                        val result: JSONObject? = obj.optJSONObject("result")
                        if (result != null) {
                            // "Doing" starts another query at once with the same arguments, with
                            // no delay in this code, so polling continues until the status
                            // changes. Any status other than "Doing" or "Done", or a missing
                            // "result", stops polling and leaves the dialog as it is.
                            when (result.optString("status")) {
                                "Doing" -> queryImgResult(
                                    context,
                                    token,
                                    subjectsName,
                                    wechatId,
                                    loadingDialogUtil
                                )

                                "Done" -> {
                                    //只取imageurls
                                    val jsonArray: JSONArray? = result.getJSONArray("imageurls")
                                    // getJSONArray and getInt throw JSONException when "imageurls"
                                    // or "count" is missing, so a "Done" reply must carry both
                                    // keys.
                                    Log.d(
                                        "转换成功后的图片张数",
                                        result.getInt("count").toString()
                                    )
                                    if (jsonArray != null) {
                                        val list: ArrayList<String> = ArrayList()
                                        val len: Int = jsonArray.length()
                                        var i: Int = 0
                                        // Copies each array element as a string in array order;
                                        // two image addresses in the reply give a two-element
                                        // list.
                                        while (i < len) {
                                            val o = jsonArray.get(i)
                                            list.add(o.toString())
                                            Log.e("result", "$i----$o")
                                            i++
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A failed query stops polling and cancels the dialog; the job is not queried
                // again.
                override fun onFailure(call: Call?, errorMsg: String?) {
                    loadingDialogUtil.cancelLoadingDialog()
                }
            })
    }



}
